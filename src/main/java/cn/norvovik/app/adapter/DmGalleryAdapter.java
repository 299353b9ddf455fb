/*
 * Supplies full-size DM page images to a Gallery, one ImageView per page, each filling the gallery
 * and scaled with FIT_CENTER. Views are built in code instead of being inflated. A recycled view
 * is reused as it is, and only its image is reloaded through the loader with the application's
 * shared display options.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.bean.ListDMpage;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * DM页大图
 */
public class DmGalleryAdapter extends BaseAdapter {

	private List<ListDMpage> items;
	private Context context;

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
		// The cast expects any recycled view to be an ImageView, which holds because this adapter
		// only ever returns ImageViews.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			// Gallery.LayoutParams matches the Gallery parent. Size and scale type are set once at
			// creation and carry over when the view is recycled.
			imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		ImageLoader.getInstance().displayImage(items.get(position).getPicPath(), imageView, UIApplication.displayOptions);
		return imageView;
	}
}
