/*
 * Image-loading callback that puts the user's avatar on Member's avatar button as a round bitmap.
 * On success the downloaded bitmap is rounded with SystemInfoUtil.toRoundBitmap. On failure the
 * packaged default image is decoded and rounded the same way, so both outcomes leave a round
 * picture on the button.
 */
package cn.norvovik.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import cn.norvovik.util.SystemInfoUtil;

final class AvatarLoadListener extends SimpleImageLoadingListener {
    final Member member;
    AvatarLoadListener(Member member){
        this.member = member;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view,
                                        Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // Rounding replaces the loaded bitmap before it is wrapped, so the button shows the round
        // version.
        loadedImage = SystemInfoUtil.toRoundBitmap(loadedImage);

        Drawable drawable = new BitmapDrawable(loadedImage);

        member.avatarButton.setBackgroundDrawable(drawable);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view,
                                      FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
        // Fallback image comes from app resources, not the network, so it is available even when
        // the download failed.
        Bitmap loadedImage = BitmapFactory.decodeResource(member.getResources(), R.drawable.touxiang);
        Drawable drawable = new BitmapDrawable(member.context.getResources(), SystemInfoUtil.toRoundBitmap(loadedImage));
        member.avatarButton.setBackgroundDrawable(drawable);
    }
}
