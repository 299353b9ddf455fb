/*
 * Backs a list of activities with an append-only in-memory list, inflating each row once and
 * rebinding its title and image on every call. The row's click listener is attached only when the
 * view is first inflated, so a recycled view keeps that listener while its tag is reset to
 * whichever item it now shows.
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
import cn.norvovik.app.bean.ActiveBean;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表：图片与标题，点击按链接打开
 */
public class ActivityAdapter extends BaseAdapter {

	BaseActivity context;
	private List<ActiveBean> items = new ArrayList<ActiveBean>();

	public ActivityAdapter(BaseActivity context) {
		this.context = context;
	}

	/**
	 * Appends rather than replaces, and a null list is ignored; the caller must still call
	 * notifyDataSetChanged to refresh the screen.
	 */
	public void addItems(List<ActiveBean> list) {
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
			convertView = context.getLayoutInflater().inflate(R.layout.item_activity, parent, false);
			convertView.setOnClickListener(new ActiveAdapter$1(this));
		}
		ActiveBean item = items.get(position);
		// The tag is set on every bind, not only at inflation, so it always holds the item now
		// displayed rather than the one shown when the view was created.
		convertView.setTag(item);
		((TextView) convertView.findViewById(R.id.activity_title)).setText(item.getTitle());
		ImageLoader.getInstance().displayImage(item.getPicPath(), (ImageView) convertView.findViewById(R.id.activity_image), UIApplication.displayOptions);
		return convertView;
	}
}
