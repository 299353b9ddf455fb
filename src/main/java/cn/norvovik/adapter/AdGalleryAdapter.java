/*
 * Feeds a Gallery from a list of Bitmaps and reports a near-endless count so the user can keep
 * swiping in either direction. Every position maps onto a real bitmap by taking the remainder.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.List;

/**
 * 广告图片轮播适配器，位置按图片数取余，可以无限滑动
 */
public final class AdGalleryAdapter extends BaseAdapter {

	private Context context;
	private List<Bitmap> bitmaps;

	public AdGalleryAdapter(Context context, List<Bitmap> bitmaps) {
		this.context = context;
		this.bitmaps = bitmaps;
	}

	@Override
	public int getCount() {
		// 没有图片时为空
		return bitmaps.size() == 0 ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// Position modulo the list size picks the real bitmap. For example, with 3 bitmaps,
		// position 7 maps to index 1.
		return bitmaps.get(position % bitmaps.size());
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			// FIT_XY stretches each bitmap to fill the whole page without keeping its aspect
			// ratio.
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT,
					Gallery.LayoutParams.MATCH_PARENT));
		}
		imageView.setImageBitmap(bitmaps.get(position % bitmaps.size()));
		return imageView;
	}
}
