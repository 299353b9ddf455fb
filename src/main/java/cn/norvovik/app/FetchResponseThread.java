/*
 * Worker thread that reads the basic info from Myinfo's localStore and reports it to loadHandler:
 * 0 when nothing came back, 1 when its code is 200, and 2 for any other code.
 */
package cn.norvovik.app;

final class FetchResponseThread extends Thread {

    @Override
    public final void run() {
        info.basicInfo = info.localStore.getBasicInfo();
        if (info.basicInfo == null)
            info.loadHandler.sendEmptyMessage(0);
        else
            if (info.basicInfo.getCode() == 200)
                info.loadHandler.sendEmptyMessage(1);
            else
                info.loadHandler.sendEmptyMessage(2);
    }

    private FetchResponseThread(Myinfo myinfo) {
        super();
        info = myinfo;
    }

    FetchResponseThread(Myinfo myinfo, byte byte0) {
        this(myinfo);
    }

    final Myinfo info;
}
