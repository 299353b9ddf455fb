/*
 * Fills the category grid of the filter popup with centred text cells. The cell at position
 * selectedId is drawn green with white text, and all other cells are drawn white with green text.
 */
package cn.norvovik.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.ListCategoryBean;

import java.util.List;

/**
 * 筛选弹出框中的分类表格，选中的一格高亮
 */
public final class CategoryAdapter extends BaseAdapter {

	private Activity activity;
	private List<ListCategoryBean> items;
	/**
	 * Holds a grid position, not a category id. The default of 0 highlights the first cell until
	 * it is set.
	 */
	private int selectedId;

	public CategoryAdapter(Activity activity, List<ListCategoryBean> items) {
		this.activity = activity;
		this.items = items;
	}

	/**
	 * 返回适配器自己的列表，调用者在上面增删后再 notifyDataSetChanged
	 */
	public final List<ListCategoryBean> getItems() {
		return items;
	}

	/**
	 * 高亮这一格（表格中的位置）
	 */
	public final void setSelectedId(int selectedId) {
		// Stores the position only. The new highlight appears when cells are next bound, for
		// example after notifyDataSetChanged.
		this.selectedId = selectedId;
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
		TextView text = (TextView) convertView;
		if (text == null) {
			text = new TextView(activity);
			text.setGravity(Gravity.CENTER);
			// Padding is in raw pixels.
			text.setPadding(0, 16, 0, 16);
			text.setSingleLine(true);
		}
		text.setText(items.get(position).getName());
		// Colours are set in both branches, so recycled cells always match the current selection.
		if (position == selectedId) {
			text.setBackgroundColor(activity.getResources().getColor(R.color.norvovik_green));
			text.setTextColor(Color.WHITE);
		} else {
			text.setBackgroundColor(Color.WHITE);
			text.setTextColor(activity.getResources().getColor(R.color.norvovik_green));
		}
		return text;
	}
}
