/*
 * Handles a click on a coupon row's toggle text by reading the row's holder from the clicked
 * view's tag. It then hides the barcode section or shows it, and afterwards always notifies the
 * adapter's callback.
 */
package cn.norvovik.adapter;

import android.view.View;

final class BarCodeToggleListener implements View.OnClickListener {

	final CouponAdapter adapter;
	
	BarCodeToggleListener(CouponAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		CouponViewHolder holder = (CouponViewHolder) v.getTag();
		if(holder.barCodeLayout.getVisibility() != View.GONE){
			holder.moreText.setText(" +使用条码 ");
			holder.barCodeLayout.setVisibility(View.GONE);
			holder.barCodeImageLayout.setVisibility(View.GONE);
		}else{
			// The section opens only when a bean is bound and its barcode path is not empty.
			// Otherwise nothing changes, but the callback below still fires.
			if(holder.bean!=null && (!"".equals(holder.bean.getBarCodePath()))){
				holder.barCodeLayout.setVisibility(View.VISIBLE);
				holder.barCodeImageLayout.setVisibility(View.VISIBLE);
				holder.moreText.setText(" -收起条码 ");
			}
		}	
		this.adapter.listener.onCouponToggled();
	}
	
}
