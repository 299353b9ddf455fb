/*
 * Shows one group of categories or brands as a grid and highlights the entry that matches the
 * selected bean given at construction. A match needs both equal IDs and equal names, so entries
 * that share an ID but differ in name are kept apart. A null list is replaced by an empty one, and
 * a null selection highlights nothing. Each cell carries its bean as the tag for the
 * ListItemGridTypeAdapter$1 click handler.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.ListCategoryTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组分类/品牌的网格，选中项按编号与名称标记
 */
public class ListItemGridTypeAdapter extends BaseAdapter {

	/**
	 * 分类选择回调
	 */
	public interface GridTypeListener {
		void onGridTypeSelected(ListCategoryTypeBean type);
	}

	ListCategoryTypeBean selected;
	int typeId;
	GridTypeListener listener;
	private Context context;
	private List<ListCategoryTypeBean> list;

	public ListItemGridTypeAdapter(Context context, int typeId, ListCategoryTypeBean selected,
			List<ListCategoryTypeBean> list, GridTypeListener listener) {
		this.context = context;
		this.typeId = typeId;
		this.selected = selected;
		// The empty list lets getCount return 0 instead of failing when no entries are given.
		this.list = list == null ? new ArrayList<ListCategoryTypeBean>() : list;
		this.listener = listener;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
		}
		ListCategoryTypeBean type = list.get(position);
		TextView name = (TextView) convertView.findViewById(R.id.tv_type);
		name.setText(type.getName());
		// For example, a selection with ID 3 and name A highlights only the entry with ID 3 named
		// A, and not an entry with ID 3 named B.
		boolean isSelected = selected != null && selected.getID() == type.getID()
				&& type.getName().equals(selected.getName());
		name.setTextColor(context.getResources().getColor(isSelected ? R.color.mainOrange : R.color.textgray));
		convertView.setTag(type);
		convertView.setOnClickListener(new ListItemGridTypeAdapter$1(this));
		return convertView;
	}
}
