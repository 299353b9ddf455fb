/*
 * Shows goods that can be redeemed in store: a picture loaded through Universal Image Loader, the
 * name, the seller brand, the price after a yuan sign, and the status text. Rows are appended by
 * addData and never removed. Each bound view carries its goods bean as its tag before the
 * DListAdapter$1 click handler is attached.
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
import cn.norvovik.app.bean.DListBean;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 到店兑换商品列表
 */
public class DListAdapter extends BaseAdapter {

	Context context;
	private List<DListBean> list = new ArrayList<DListBean>();

	public DListAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Appends instead of replacing, so callers that page through data add each page in order.
	 * Nothing here ever clears the list.
	 */
	public void addData(List<DListBean> items) {
		list.addAll(items);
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dlist, parent, false);
		}
		DListBean goods = list.get(position);
		// The loader is given the ImageView again on every bind, including recycled views, so this
		// row's picture replaces the one left by the view's previous row.
		ImageLoader.getInstance().displayImage(goods.getPicPath(), (ImageView) convertView.findViewById(R.id.iv_goods));
		((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(goods.getPName());
		((TextView) convertView.findViewById(R.id.tv_seller)).setText(goods.getSellerBrand_Name());
		((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + goods.getDPrice());
		((TextView) convertView.findViewById(R.id.tv_status)).setText(goods.getStatus());
		// The tag is refreshed on every bind, so a recycled view always carries the goods it
		// currently shows.
		convertView.setTag(goods);
		convertView.setOnClickListener(new DListAdapter$1(this));
		return convertView;
	}
}
