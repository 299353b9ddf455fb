/*
 * Feeds a Gallery with bitmaps that repeat endlessly: the reported count is Integer.MAX_VALUE and
 * each position is mapped back into the list by modulo. An old view is reused only when it is an
 * ImageView, and the scale type in force at bind time is applied to every view.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.norvovik.app.R;

import java.util.ArrayList;

/**
 * 广告/商品图片Gallery适配器：图片循环显示，未加载的图片显示默认图
 */
@SuppressWarnings("deprecation")
public class AdGalleryAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<Bitmap> bitmaps;
	private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

	public AdGalleryAdapter(Context context, ArrayList<Bitmap> bitmaps) {
		this.context = context;
		this.bitmaps = bitmaps;
	}

	public void setScaleType(ImageView.ScaleType scaleType) {
		this.scaleType = scaleType;
	}

	@Override
	public int getCount() {
		// An empty or null list reports zero, so no position is ever resolved and the modulo below
		// never divides by zero.
		return bitmaps == null || bitmaps.isEmpty() ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return bitmaps.get(position % bitmaps.size());
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		imageView.setScaleType(scaleType);
		// Example: with 3 bitmaps, position 7 shows index 7 % 3 = 1; a null entry at that index
		// falls back to the default drawable.
		Bitmap bitmap = bitmaps.get(position % bitmaps.size());
		if (bitmap != null)
			imageView.setImageBitmap(bitmap);
		else
			imageView.setImageResource(R.drawable.default_bg);
		return imageView;
	}
}
