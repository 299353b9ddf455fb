/*
 * Applies, on the UI thread, the result that NoticeListLoader reports for Mynotice. Code 0 shows
 * the no-data layout. Code 1 fills the list through a new NoticeAdapter over messages and records
 * the update time. Code 2 shows the exception text taken from statusText.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.norvovik.adapter.NoticeAdapter;
import cn.norvovik.util.StringUtil;

final class NoticeHandler extends Handler {

    @Override
    public final void handleMessage(Message message) {
        // Refreshing is stopped first for every message, including unknown codes.
        notice.listView.stopRefresh();
        switch (message.what) {
        case 0:
            notice.hideProg();
            notice.nodataLayout.setVisibility(View.VISIBLE);
            break;
        case 1:
            notice.hideProg();
            notice.nodataLayout.setVisibility(View.INVISIBLE);
            notice.listView.setRefreshTime(StringUtil.getCurrentTime());
            notice.adapter = new NoticeAdapter(notice.context, notice.messages);
            notice.listView.setAdapter(notice.adapter);
            // The time saved here is the value that NoticeListLoader passes to getMessages on its
            // next run.
            Mynotice.userInfo.setMsgUpdateTime(StringUtil.getCurrentTime());
            break;
        case 2:
            notice.hideProg();
            notice.loadingText = StringUtil.getExceptionMessage(notice.statusText);
            notice.nodataLayout.setVisibility(View.VISIBLE);
            notice.commonUtil.showMessage(notice.loadingText);
            break;
        default:
            break;
        }
    }

    NoticeHandler(Mynotice mynotice) {
        super();
        notice = mynotice;
    }

    final Mynotice notice;
}
