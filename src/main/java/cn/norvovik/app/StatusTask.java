/*
 * Background task that sends Myinfo's nicknameValue to settingsStore.modifyMemberInfoType1 for the
 * signed-in account and keeps the reply in uploadMessage. It reports to uploadHandler with 0 for a
 * blank reply, 1 for a normal one and 2 for an exception message.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

final class StatusTask implements Runnable {

    @Override
    public final void run() {
        // Without a signed-in user the task returns before any call or message.
        if (Myinfo.user == null)
            return;
        info.uploadMessage = info.settingsStore.modifyMemberInfoType1(Myinfo.user.getAccount(), info.nicknameValue);
        if (!StringUtil.isBlank(info.uploadMessage)) {
            if (!StringUtil.isExceptionMessage(info.uploadMessage))
                info.uploadHandler.sendEmptyMessage(1);
            else
                info.uploadHandler.sendEmptyMessage(2);
        } else {
            info.uploadHandler.sendEmptyMessage(0);
        }
    }

    private StatusTask(Myinfo myinfo) {
        super();
        info = myinfo;
    }

    StatusTask(Myinfo myinfo, byte byte0) {
        this(myinfo);
    }

    final Myinfo info;
}
