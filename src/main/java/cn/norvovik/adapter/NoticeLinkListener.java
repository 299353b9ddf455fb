/*
 * On click, reads the link of the message at a fixed position and passes its open type, URL and
 * title to the hosting Mynotice screen.
 */
package cn.norvovik.adapter;

import android.view.View;

import cn.norvovik.app.Mynotice;

final class NoticeLinkListener implements View.OnClickListener {

	final NoticeAdapter adapter;
	private final int position;

	NoticeLinkListener(NoticeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The adapter's context must be a Mynotice. A failed cast or a missing link throws, and
		// the exception is printed instead of propagating.
		try {
			((Mynotice) this.adapter.context).urlClick(this.adapter.messages.get(this.position).getLink().getOpenType(),
					this.adapter.messages.get(this.position).getLink().getUrl(),
					this.adapter.messages.get(this.position).getLink().getTitle());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
