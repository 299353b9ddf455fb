/*
 * Refreshes the signed-in member in the background. It fetches member data since the stored update
 * time, and on a usable reply saves it into userInfo, replaces Myinfo.user and sends message 3 to
 * uploadHandler.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

final class UserRefreshTask implements Runnable {

    @Override
    public final void run() {
        if (Myinfo.user == null)
            return;
        String s = info.settingsStore.getMember(Myinfo.user.getAccount(), Myinfo.userInfo.getMsgUpdateTime());
        // A blank reply or an exception message ends the task with no handler message, unlike the
        // upload tasks.
        if (StringUtil.isBlank(s))
            return;
        if (StringUtil.isExceptionMessage(s)) {
            return;
        } else {
            Myinfo.userInfo.setUser(true, s);
            Myinfo.user = Myinfo.userInfo.getUser();
            info.uploadHandler.sendEmptyMessage(3);
            return;
        }
    }

    private UserRefreshTask(Myinfo myinfo) {
        super();
        info = myinfo;
    }

    UserRefreshTask(Myinfo myinfo, byte byte0) {
        this(myinfo);
    }

    final Myinfo info;
}
