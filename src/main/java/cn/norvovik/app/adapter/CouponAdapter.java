/*
 * Lists vouchers with their name, amount, validity date and status, plus a check mark for picking
 * one. The selectedId passed in sets the mode. With -2 every check mark is hidden and no row is
 * clickable. With any other value the check marks show, and only the voucher whose ID equals
 * selectedId is drawn checked, so -1 checks none unless a voucher has that ID. Rows build up
 * through addData until clearData empties them.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.ListVoucher;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表；selectedId 为选中的券，-1 未选，-2 不可选
 */
public class CouponAdapter extends BaseAdapter {

	public interface Listener {
		void onSelected(int id);
	}

	private Context context;
	int selectedId;
	Listener listener;
	private List<ListVoucher> items = new ArrayList<ListVoucher>();

	public CouponAdapter(Context context, int selectedId, Listener listener) {
		this.context = context;
		this.selectedId = selectedId;
		this.listener = listener;
	}

	public void addData(List<ListVoucher> list) {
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
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
		}
		ListVoucher voucher = items.get(position);
		((TextView) convertView.findViewById(R.id.coupon_name)).setText(voucher.getVName());
		((TextView) convertView.findViewById(R.id.coupon_amount)).setText(voucher.getAmount());
		((TextView) convertView.findViewById(R.id.coupon_date)).setText(voucher.getVDate());
		((TextView) convertView.findViewById(R.id.coupon_status)).setText(voucher.getStatusDisp());
		ImageView check = (ImageView) convertView.findViewById(R.id.coupon_check);
		// The click listener is removed on purpose in this mode, because a recycled row may still
		// hold one from an earlier bind.
		if (selectedId == -2) {
			check.setVisibility(View.GONE);
			convertView.setOnClickListener(null);
		} else {
			check.setVisibility(View.VISIBLE);
			check.setImageResource(selectedId == voucher.getID() ? R.drawable.coupon_checked : R.drawable.coupon_unchecked);
			// The click handler is built with only this adapter, so the row's voucher is placed in
			// the view's tag beforehand.
			convertView.setTag(voucher);
			convertView.setOnClickListener(new MyCouponAdapter$1(this));
		}
		return convertView;
	}
}
