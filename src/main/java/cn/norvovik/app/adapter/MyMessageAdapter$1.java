/*
 * Opens the link stored in the clicked view's tag. It hands the link's open type, URL and title to
 * BaseActivity.urlClick together with the adapter's context.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.MyMessageLink;

class MyMessageAdapter$1 implements View.OnClickListener {

	final MyMessageAdapter adapter;

	MyMessageAdapter$1(final MyMessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		MyMessageLink link = (MyMessageLink) v.getTag();
		BaseActivity.urlClick(adapter.context, link.getOpenType(), link.getUrl(), link.getTitle());
	}
}
