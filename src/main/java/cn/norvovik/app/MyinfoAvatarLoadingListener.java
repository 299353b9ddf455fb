/*
 * Image-loader callbacks for the profile avatar. A loaded bitmap is passed through
 * SystemInfoUtil.toRoundBitmap and set as the avatar view's background. When loading fails, the
 * bundled touxiang drawable goes through the same steps instead.
 */
package cn.norvovik.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import cn.norvovik.util.SystemInfoUtil;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图像获取事件
 */
final class MyinfoAvatarLoadingListener extends SimpleImageLoadingListener{
    final Myinfo myinfo;
	
	MyinfoAvatarLoadingListener(Myinfo myinfo){
        this.myinfo = myinfo;
    }

	@Override
	public final void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);

		//圆角图片
		loadedImage = SystemInfoUtil.toRoundBitmap(loadedImage);
		
		// This BitmapDrawable constructor takes no Resources, so the drawable does not use the
		// screen's density. The failure path below passes Resources.
		BitmapDrawable bd = new BitmapDrawable(loadedImage);
		myinfo.avatarImage.setBackgroundDrawable(bd);
	}
	
	@Override
	public final void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		super.onLoadingFailed(imageUri, view, failReason);
		
	    // The fallback image is decoded from the app's own resources, so a failed load still
	    // leaves an avatar in place.
	    Bitmap theImage = BitmapFactory.decodeResource(myinfo.getResources(), R.drawable.touxiang);
		BitmapDrawable bd = new BitmapDrawable(myinfo.context.getResources(), SystemInfoUtil.toRoundBitmap(theImage));
		myinfo.avatarImage.setBackgroundDrawable(bd);
	}
}
