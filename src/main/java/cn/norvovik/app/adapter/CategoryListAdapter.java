/*
 * Backs the category list in the search page's popup and highlights the category whose ID equals
 * the ID given at construction. Callers fill the rows through setList and receive taps through the
 * CategoryListener passed in. Each bound row stores its category as the view's tag before the
 * click handler ListGoodsTypeAdapter2$1 is attached to it.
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
 * 搜索页分类弹窗列表，选中项按编号标记
 */
public class CategoryListAdapter extends BaseAdapter {

	/**
	 * 分类选择回调
	 */
	public interface CategoryListener {
		void onCategorySelected(ListCategory category);
	}

	CategoryListener listener;
	/**
	 * Each row's ID is compared with this value using equals, and only a matching row gets the
	 * selected state and the orange text.
	 */
	String selectedId;
	private List<ListCategory> list = new ArrayList<ListCategory>();
	private LayoutInflater inflater;
	private Context context;

	public CategoryListAdapter(Context context, String selectedId, CategoryListener listener) {
		this.selectedId = selectedId;
		this.context = context;
		this.listener = listener;
		this.inflater = LayoutInflater.from(context);
	}

	public void setList(List<ListCategory> items) {
		// The caller's list is kept by reference, not copied, so it must not be null, because
		// getCount would then throw. Later edits to that list appear after the next redraw.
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
			convertView = inflater.inflate(R.layout.item_category_popup, parent, false);
		}
		TextView name = (TextView) convertView.findViewById(R.id.tv_type);
		ListCategory category = list.get(position);
		name.setText(category.getName());
		// The selected state and the text color come from the same ID match and are set on every
		// bind. A recycled view that was orange for another category is therefore reset to gray.
		name.setSelected(category.getID().equals(selectedId));
		name.setTextColor(context.getResources().getColor(
				category.getID().equals(selectedId) ? R.color.mainOrange : R.color.textgray));
		convertView.setTag(category);
		convertView.setOnClickListener(new ListGoodsTypeAdapter2$1(this));
		return convertView;
	}
}
