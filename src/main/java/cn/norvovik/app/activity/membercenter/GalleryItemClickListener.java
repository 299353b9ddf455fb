/*
 * Forwards a tap on any gallery picture to the top picture view with performClick, so both run the
 * same click handling.
 */
package cn.norvovik.app.activity.membercenter;

import android.view.View;
import android.widget.AdapterView;

import cn.norvovik.app.R;

/**
 * 点画廊图片同点顶部图片：显示或收起保存图片
 */
final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityMyVoucherDetail activity;

	GalleryItemClickListener(ActivityMyVoucherDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.findViewById(R.id.iv_voucher_pic_top).performClick();
	}
}
