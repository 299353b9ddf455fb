/*
 * Expands or collapses the barcode area of a voucher row, using the view holder kept in the
 * clicked view's tag, then asks the adapter's refresh listener to refresh.
 */
package cn.norvovik.app.adapter;

import android.view.View;

class Mycoupon_Listadapter$1 implements View.OnClickListener {

	final OffLineVoucherAdapter adapter;

	Mycoupon_Listadapter$1(final OffLineVoucherAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		MycouponViewHolder holder = (MycouponViewHolder) v.getTag();
		// Any state other than GONE counts as open, so the tap collapses the area and relabels the
		// button to offer the barcode.
		if (holder.barcodeLayout.getVisibility() != View.GONE) {
			holder.barcodeButton.setText(" +使用条码 ");
			holder.barcodeLayout.setVisibility(View.GONE);
			holder.barcodeView.setVisibility(View.GONE);
		} else if (holder.voucher != null) {
			//判断本地是否有条形码
			if(!"".equals(holder.voucher.getBarCodePath())){
				holder.barcodeLayout.setVisibility(View.VISIBLE);
				holder.barcodeView.setVisibility(View.VISIBLE);
				holder.barcodeButton.setText(" -收起条码 ");
			}
		}
		adapter.refreshListener.onRefresh();
	}
}
