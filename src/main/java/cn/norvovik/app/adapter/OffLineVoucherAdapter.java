/*
 * Lists offline coupons with their title, brand, expiry date, barcode text and barcode image. One
 * MycouponViewHolder is created for each inflated row and kept as the row's tag. The barcode
 * button gets the same holder as its tag, and each bind stores the current coupon in
 * holder.voucher, so the button's handler reaches the row's present coupon through the holder.
 * addData appends rows and clearData empties the list.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.MycouponList_pageinfoBean;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下优惠券列表，可展开条码
 */
public class OffLineVoucherAdapter extends BaseAdapter {

	public interface RefreshListener {
		void onRefresh();
	}

	private Context context;
	RefreshListener refreshListener;
	private List<MycouponList_pageinfoBean> items = new ArrayList<MycouponList_pageinfoBean>();

	public OffLineVoucherAdapter(Context context, RefreshListener refreshListener) {
		this.context = context;
		this.refreshListener = refreshListener;
	}

	public void addData(List<MycouponList_pageinfoBean> list) {
		items.addAll(list);
	}

	public void clearData() {
		items.clear();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MycouponViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_offline_coupon, parent, false);
			holder = new MycouponViewHolder();
			holder.barcodeLayout = (LinearLayout) convertView.findViewById(R.id.barcode_layout);
			holder.barcodeButton = (Button) convertView.findViewById(R.id.barcode_button);
			holder.barcodeView = (ImageView) convertView.findViewById(R.id.barcode_image);
			// The button's tag points to the holder rather than a coupon, because the holder
			// outlives rebinding while holder.voucher is updated on every bind.
			holder.barcodeButton.setTag(holder);
			holder.barcodeButton.setOnClickListener(new Mycoupon_Listadapter$1(this));
			convertView.setTag(holder);
		} else {
			holder = (MycouponViewHolder) convertView.getTag();
		}
		MycouponList_pageinfoBean coupon = items.get(position);
		holder.voucher = coupon;
		((TextView) convertView.findViewById(R.id.coupon_title)).setText(coupon.getTitle());
		((TextView) convertView.findViewById(R.id.coupon_brand)).setText(coupon.getBrandName());
		((TextView) convertView.findViewById(R.id.coupon_expire)).setText(coupon.getExpDate());
		((TextView) convertView.findViewById(R.id.barcode_text)).setText(coupon.getBarCode());
		// An image is loaded only when the barcode path is neither null nor empty.
		if (coupon.getBarCodePath() != null && !"".equals(coupon.getBarCodePath())) {
			ImageLoader.getInstance().displayImage(coupon.getBarCodePath(), holder.barcodeView);
		} else {
			// Cancelling any pending load and clearing the drawable keeps a recycled row from
			// showing, or later receiving, the barcode of the coupon it held before.
			ImageLoader.getInstance().cancelDisplayTask(holder.barcodeView);
			holder.barcodeView.setImageDrawable(null);
		}
		return convertView;
	}
}
