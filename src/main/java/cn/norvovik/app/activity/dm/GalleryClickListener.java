/*
 * Opens ImagePagerActivity with every page's image URL and the tapped index, using request code
 * 10.
 */
package cn.norvovik.app.activity.dm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 点DM页：全屏查看，返回时回到查看的那一页（结果30）
 */
class GalleryClickListener implements AdapterView.OnItemClickListener {
	final ActivityDM activity;

	GalleryClickListener(ActivityDM activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, ImagePagerActivity.class);
		intent.putExtra("image_urls", activity.images);
		intent.putExtra("image_index", position);
		// Started for a result so the viewer can send back a page. activity.images comes from
		// DmLoadTask.
		activity.startActivityForResult(intent, 10);
	}
}
