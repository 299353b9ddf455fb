/*
 * Shows home page navigation entries as a title and an image. Entries are appended by addItems,
 * which ignores null. The click listener is attached once when a view is inflated. Each bind then
 * refreshes the view's tag with the current Nav, so a recycled view keeps its listener but carries
 * the new entry.
 */
package cn.norvovik.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.Nav;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页导航按钮：图片与标题，点击按链接打开
 */
public class NavAdapter extends BaseAdapter {

	BaseActivity context;
	private List<Nav> items = new ArrayList<Nav>();

	public NavAdapter(BaseActivity context) {
		this.context = context;
	}

	public void addItems(List<Nav> list) {
		if (list != null)
			items.addAll(list);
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
			convertView = context.getLayoutInflater().inflate(R.layout.item_nav, parent, false);
			// Attached only at inflation, because the listener stays on the view through
			// recycling.
			convertView.setOnClickListener(new IndexMenuAdapter$1(this));
		}
		Nav item = items.get(position);
		convertView.setTag(item);
		((TextView) convertView.findViewById(R.id.nav_title)).setText(item.getTitle());
		// The image loads with the application's shared display options.
		ImageLoader.getInstance().displayImage(item.getPicPath(), (ImageView) convertView.findViewById(R.id.nav_image), UIApplication.displayOptions);
		return convertView;
	}
}
