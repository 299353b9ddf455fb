/*
 * Receives the picture list on the UI thread once PictureLoadListener finds every bitmap loaded,
 * and hands it to showPictures.
 */
package cn.norvovik.app.activity.o2o;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.app.bean.ListPicBean;

import java.util.List;

/**
 * 图片全部读完后显示图库
 */
class AddressSelectHandler extends Handler {
	final ActivityGoodsDetail activity;

	AddressSelectHandler(ActivityGoodsDetail activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// The unchecked cast relies on the object being the List<ListPicBean> sent with what 1.
		activity.showPictures((List<ListPicBean>) msg.obj);
	}
}
