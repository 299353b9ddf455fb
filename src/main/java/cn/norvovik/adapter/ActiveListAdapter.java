/*
 * Binds ActiveBean items to rows of the active_item layout: a picture, a title and an expiry date.
 * Row widgets are cached in a holder stored as the view's tag, so recycled rows skip findViewById.
 * The adapter works on the caller's list directly.
 */
package cn.norvovik.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.Actvie;
import cn.norvovik.app.R;
import cn.norvovik.entity.ActiveBean;
import cn.norvovik.view.FitImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 专题活动列表：活动图、标题、有效期
 */
public final class ActiveListAdapter extends BaseAdapter {

	private Actvie activity;
	private List<ActiveBean> items;

	public ActiveListAdapter(Actvie activity, List<ActiveBean> items) {
		this.activity = activity;
		this.items = items;
	}

	/**
	 * 返回适配器自己的列表，调用者在上面增删后再 notifyDataSetChanged
	 */
	public final List<ActiveBean> getList() {
		// Returns the same list the adapter reads. After changing it, call notifyDataSetChanged
		// before the next layout, or getCount and the list will disagree.
		return items;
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
		ItemViewHolder holder;
		if (convertView == null) {
			// The layout is inflated with a null parent, so the item root's layout_ attributes are
			// not applied.
			convertView = LayoutInflater.from(activity).inflate(R.layout.active_item, null);
			holder = new ItemViewHolder(this);
			holder.picture = (FitImageView) convertView.findViewById(R.id.active_item_iv);
			holder.titleText = (TextView) convertView.findViewById(R.id.active_item_title);
			holder.subText = (TextView) convertView.findViewById(R.id.active_item_date);
			convertView.setTag(holder);
		} else {
			// A recycled row always carries the holder set when it was first inflated. Every field
			// is rebound below, so no text from a previous item remains.
			holder = (ItemViewHolder) convertView.getTag();
		}
		ActiveBean bean = items.get(position);
		holder.titleText.setText(bean.getTitle());
		holder.subText.setText(bean.getExpDate());
		ImageLoader.getInstance().displayImage(bean.getPicPath(), holder.picture);
		return convertView;
	}
}
