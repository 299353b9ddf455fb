/*
 * Opens the full-screen pager on the tapped picture, passing the URLs of all the large goods
 * images.
 */
package cn.norvovik.app.activity.active;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.norvovik.app.activity.dm.ImagePagerActivity;

/**
 * 点商品图片：全屏查看大图
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityActiveGoodsDetail activity;

	GalleryItemClickListener(ActivityActiveGoodsDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] urls = new String[activity.goodsPicList.size()];
		for (int i = 0; i < urls.length; i++) {
			urls[i] = activity.goodsPicList.get(i).getPicPathBig();
		}
		Intent intent = new Intent(activity, ImagePagerActivity.class);
		intent.putExtra("image_urls", urls);
		// Gallery positions can exceed the picture count, so the index wraps. For example, with 5
		// pictures, position 12 opens index 2.
		intent.putExtra("image_index", position % urls.length);
		activity.startActivity(intent);
	}
}
