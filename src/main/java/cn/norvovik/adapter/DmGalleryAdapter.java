/*
 * Shows one DM image per Gallery page. Each page is a full-size ImageView loaded from the item's
 * picture URL. Unlike AdGalleryAdapter, the count is the real item count, so the gallery stops at
 * both ends.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.norvovik.entity.ListDMpage;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * DM大图画廊的适配器，每页一张图
 */
public final class DmGalleryAdapter extends BaseAdapter {

	/**
	 * 数据列表
	 */
	List<ListDMpage> items;

	/**
	 * 上下文
	 */
	Context context;

	public DmGalleryAdapter(List<ListDMpage> items, Context context) {
		this.items = items;
		this.context = context;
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
		ImageView image = (ImageView) convertView;
		if (image == null) {
			image = new ImageView(context);
			// Gallery.LayoutParams are needed because Gallery expects its own params type on its
			// children.
			image.setLayoutParams(new Gallery.LayoutParams(
					Gallery.LayoutParams.MATCH_PARENT,
					Gallery.LayoutParams.MATCH_PARENT));
			// FIT_CENTER shows the whole image with its aspect ratio kept, which may leave
			// margins.
			image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		ImageLoader.getInstance().displayImage(items.get(position).getPicPath(), image);
		return image;
	}
}
