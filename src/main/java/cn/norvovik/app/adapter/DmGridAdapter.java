/*
 * Shows the coupons on a DM as grid cells, each with a picture, a name, red price text and a
 * struck-through original price. The items list is held by reference from the constructor. The
 * click handler is built with the row's position rather than reading a tag, so the position it
 * holds refers to the order of items at bind time.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.bean.ListDMpage;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * DM上的优惠券：点击打开优惠详情
 */
public class DmGridAdapter extends BaseAdapter {

	List<ListDMpage> items;
	Context context;

	public DmGridAdapter(List<ListDMpage> items, Context context) {
		this.items = items;
		this.context = context;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dm_grid, parent, false);
		}
		ListDMpage coupon = items.get(position);
		ImageLoader.getInstance().displayImage(coupon.getPicPath(), (ImageView) convertView.findViewById(R.id.dm_coupon_pic),
				UIApplication.displayOptions);
		((TextView) convertView.findViewById(R.id.dm_coupon_name)).setText(coupon.getName());
		((TextView) convertView.findViewById(R.id.dm_coupon_red)).setText(coupon.getRedText());
		TextView delText = (TextView) convertView.findViewById(R.id.dm_coupon_del);
		delText.setText(coupon.getDelText());
		// The strike-through flag is set on the paint on every bind, so any recycled cell keeps
		// the crossed-out style.
		delText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		// A new handler is created for each bind, carrying this cell's current position.
		convertView.setOnClickListener(new DmCouponAdapter$1(this, position));
		return convertView;
	}
}
