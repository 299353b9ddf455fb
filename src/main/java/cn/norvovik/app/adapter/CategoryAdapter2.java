/*
 * Lists category groups, each with a title and a non-scrolling grid of entries. For every group a
 * new ListItemGridTypeAdapter is built from that group's ID and entries plus the selection and
 * listener given at construction, so all grids share one selection and report to one listener.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.ListCategoryBean;
import cn.norvovik.app.bean.ListCategoryTypeBean;
import cn.ixronix.library.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类选择页：每组一个标题和一格分类/品牌
 */
public class CategoryAdapter2 extends BaseAdapter {

	private Context context;
	private int type;
	private ListCategoryTypeBean selected;
	private ListItemGridTypeAdapter.GridTypeListener listener;
	private List<ListCategoryBean> list = new ArrayList<ListCategoryBean>();

	public CategoryAdapter2(Context context, int type, ListCategoryTypeBean selected,
			ListItemGridTypeAdapter.GridTypeListener listener) {
		this.context = context;
		this.type = type;
		this.selected = selected;
		this.listener = listener;
	}

	public void setData(List<ListCategoryBean> items) {
		// The list is used as given, not copied.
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_category_group, parent, false);
		}
		ListCategoryBean group = list.get(position);
		((TextView) convertView.findViewById(R.id.catecory_title)).setText(group.getName());
		NoScrollGridView grid = (NoScrollGridView) convertView.findViewById(R.id.grid);
		// A new grid adapter is built on every bind, even for a recycled row, so the grid always
		// shows the entries of the group now at this position.
		grid.setAdapter(new ListItemGridTypeAdapter(context, group.getID(), selected,
				group.getList(), listener));
		return convertView;
	}
}
