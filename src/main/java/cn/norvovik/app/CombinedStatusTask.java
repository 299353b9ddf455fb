/*
 * Background task that sends the year, month and day selected in Myinfo to
 * settingsStore.modifyMemberInfoType4 for the signed-in account and stores the reply in
 * uploadMessage. It reports to uploadHandler with 0 for a blank reply, 1 for a normal reply and 2
 * for an exception message.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

final class CombinedStatusTask implements Runnable {

    @Override
    public final void run() {
        // With no signed-in user nothing is sent and uploadHandler gets no message.
        if (Myinfo.user == null)
            return;
        // The fields are joined with dashes as stored, without padding, e.g. 2015, 3, 7 gives
        // "2015-3-7".
        info.uploadMessage = info.settingsStore.modifyMemberInfoType4(Myinfo.user.getAccount(), (new StringBuilder(String.valueOf(info.selectedYear))).append("-").append(info.selectedMonth).append("-").append(info.selectedDay)
                .toString());
        if (!StringUtil.isBlank(info.uploadMessage)) {
            if (!StringUtil.isExceptionMessage(info.uploadMessage))
                info.uploadHandler.sendEmptyMessage(1);
            else
                info.uploadHandler.sendEmptyMessage(2);
        } else {
            info.uploadHandler.sendEmptyMessage(0);
        }
    }

    private CombinedStatusTask(Myinfo myinfo) {
        super();
        info = myinfo;
    }

    /**
     * The byte argument is ignored; this constructor only gives callers access to the private one.
     */
    CombinedStatusTask(Myinfo myinfo, byte byte0) {
        this(myinfo);
    }

    final Myinfo info;
}
