/*
 * Shows stores as grid cells, one name per cell, coloured by whether the store has stock and is
 * enabled and by which position is selected. The list is held by reference and returned as is by
 * getList; setSelected only records a position, so the caller refreshes the grid to recolour it.
 */
package cn.norvovik.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.ListSellerBean;

import java.util.List;

/**
 * 商品详情弹窗中的门店格子；无库存或停用的门店置灰
 */
public class SellerGridAdapter extends BaseAdapter {

	private Activity activity;
	private List<ListSellerBean> list;
	/**
	 * -1 matches no position, so nothing is highlighted until setSelected is called.
	 */
	private int selected = -1;

	public SellerGridAdapter(Activity activity, List<ListSellerBean> list) {
		this.activity = activity;
		this.list = list;
	}

	public List<ListSellerBean> getList() {
		return list;
	}

	public void setSelected(int position) {
		selected = position;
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

	private boolean available(int position) {
		// Both must hold: an item with RNumber 3 but IsEnable 0 counts as unavailable.
		return list.get(position).getRNumber() > 0 && list.get(position).getIsEnable() == 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.item_seller_grid, parent, false);
		}
		TextView name = (TextView) convertView.findViewById(R.id.tv_seller);
		name.setText(list.get(position).getSellerName());
		if (!available(position)) {
			// 无库存或停用的门店：点击被吞掉，不能选
			name.setTextColor(activity.getResources().getColor(R.color.textgray_e5));
			convertView.setOnClickListener(new GridViewAdapter_gotopay$1(this));
		} else {
			// Each branch sets both the click listener and the text colour, so a recycled cell
			// never keeps the other branch's state.
			convertView.setOnClickListener(null);
			convertView.setClickable(false);
			name.setTextColor(activity.getResources().getColor(
					position == selected ? R.color.mainOrange : R.color.textgray));
		}
		return convertView;
	}
}
