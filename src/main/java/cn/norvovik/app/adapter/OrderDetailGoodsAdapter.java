/*
 * Lists an order's goods on the confirm and detail screens. Each row shows a picture, the name,
 * the seller, the price after a yuan sign, and the quantity after an x.
 */
package cn.norvovik.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.OrderListDetail;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单、订单详情中的商品
 */
public class OrderDetailGoodsAdapter extends BaseAdapter {

	private Activity activity;
	private List<OrderListDetail> list = new ArrayList<OrderListDetail>();

	public OrderDetailGoodsAdapter(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The caller's list is kept by reference, not copied, so it must not be null, and later edits
	 * to it appear after the next redraw.
	 */
	public void setData(List<OrderListDetail> items) {
		list = items;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.item_order_goods, parent, false);
		}
		OrderListDetail goods = list.get(position);
		// The picture loads with the loader's default options, since no display options are
		// passed.
		ImageLoader.getInstance().displayImage(goods.getPicPath(), (ImageView) convertView.findViewById(R.id.iv_goods));
		((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(goods.getGoodsName());
		((TextView) convertView.findViewById(R.id.tv_seller)).setText(goods.getSellerName());
		((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + goods.getPrice());
		((TextView) convertView.findViewById(R.id.tv_count)).setText("x" + goods.getNumber());
		return convertView;
	}
}
