/*
 * Handles one finished image load for a fixed slot. The bitmap is stored at position in
 * goodsDetail.bitmaps, then loadPictures is called again with the same picture list after each
 * completed image.
 */
package cn.norvovik.app;

import android.graphics.Bitmap;
import android.view.View;

import cn.norvovik.entity.ListPicBean;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

/**
 * 图片加载
 *
 */
final class ImageLoadListener extends SimpleImageLoadingListener
{
	final Goods_Detail	goodsDetail;
	private final List<ListPicBean>			picList;

	private final int	position;

	ImageLoadListener(Goods_Detail goodsDetail, int position, List<ListPicBean> picList)
	{
		super();
		this.goodsDetail = goodsDetail;
		this.position = position;
		this.picList = picList;
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage)
	{
		// position must be below the length of bitmaps, or this store throws.
		goodsDetail.bitmaps[position] = loadedImage;
		goodsDetail.loadPictures(picList);
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
