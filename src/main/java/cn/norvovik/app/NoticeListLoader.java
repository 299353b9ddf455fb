/*
 * Loads the notice list for Mynotice in the background. It fetches messages for the signed-in
 * account since the stored update time, keeps the raw reply in statusText, and parses it into
 * messageList and messages. It signals messageHandler with 0 when there is nothing to show, 1 when
 * the list is ready and 2 for an exception message.
 */
package cn.norvovik.app;

import cn.norvovik.api.MessageApi;
import cn.norvovik.util.StringUtil;

final class NoticeListLoader implements Runnable {

    @Override
    public final void run() {
        MessageApi messageapi;
        messageapi = new MessageApi(notice.context);
        // Mynotice.user and userInfo are dereferenced here, so both must be set before this runs.
        notice.statusText = messageapi.getMessages(Mynotice.user.getAccount(), Mynotice.userInfo.getMsgUpdateTime());
        if (StringUtil.isBlank(notice.statusText)) {
            notice.messageHandler.sendEmptyMessage(0);
            return;
        }
        if (StringUtil.isExceptionMessage(notice.statusText)) {
            notice.messageHandler.sendEmptyMessage(2);
            return;
        }
        // Only a reply that is neither blank nor an exception message is parsed.
        notice.messageList = MessageApi.parseMessageList(notice.statusText);
        System.out.println((new StringBuilder("messageList:")).append(String.valueOf(notice.messageList)).toString());
        if (notice.messageList != null) {
            notice.messages = notice.messageList.getList();
            if (notice.messages != null && notice.messages.size() > 0) {
                notice.messageHandler.sendEmptyMessage(1);
                // fewer than a full page: nothing more to load
                if (notice.messages.size() < 10)
                    notice.messageHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            notice.listView.setPullLoadEnable(false);
                        }
                    });
            } else {
                // A parsed list that is null or empty is treated the same as a blank reply.
                notice.messageHandler.sendEmptyMessage(0);
            }
        } else {
            notice.messageHandler.sendEmptyMessage(0);
        }
    }

    private NoticeListLoader(Mynotice mynotice) {
        super();
        notice = mynotice;
    }

    /**
     * The byte argument is ignored; this constructor only gives callers access to the private one.
     */
    NoticeListLoader(Mynotice mynotice, byte byte0) {
        this(mynotice);
    }

    final Mynotice notice;
}
