/*
 * Shows a category strip where the item whose name equals selectedName gets the selected state and
 * orange text. Each row carries its ListCategory as tag and a listener built from this adapter,
 * which also holds the CategoryListener for the host. setData, setSelectedName and clear take
 * effect on screen only after notifyDataSetChanged.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.ListCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区购物分类条，选中项按名称标记
 */
public class CategoryAdapter extends BaseAdapter {

	/**
	 * 分类选择回调
	 */
	public interface CategoryListener {
		void onCategorySelected(int type, String id, ListCategory category);
	}

	CategoryListener listener;
	/**
	 * Starts empty, so nothing is highlighted until a name is set; matching is by name, so two
	 * categories with the same name highlight together.
	 */
	String selectedName = "";
	private List<ListCategory> list = new ArrayList<ListCategory>();
	private LayoutInflater inflater;
	private Context context;

	public CategoryAdapter(Context context, CategoryListener listener) {
		this.context = context;
		this.listener = listener;
		this.inflater = LayoutInflater.from(context);
	}

	public void setData(List<ListCategory> items) {
		// The given list is used as is, not copied, so the caller's later changes show on the next
		// redraw.
		list = items;
	}

	public void setSelectedName(String name) {
		selectedName = name;
	}

	public void clear() {
		list = new ArrayList<ListCategory>();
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
			convertView = inflater.inflate(R.layout.item_category, parent, false);
		}
		TextView name = (TextView) convertView.findViewById(R.id.tv_type);
		ListCategory category = list.get(position);
		name.setText(category.getName());
		name.setSelected(category.getName().equals(selectedName));
		name.setTextColor(context.getResources().getColor(
				category.getName().equals(selectedName) ? R.color.mainOrange : R.color.textgray));
		convertView.setTag(category);
		convertView.setOnClickListener(new ListGoodsTypeAdapter$1(this));
		return convertView;
	}
}
