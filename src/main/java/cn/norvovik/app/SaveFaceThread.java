/*
 * Worker thread that passes Myinfo.uploadAvatar the path of face.jpg in the external storage root,
 * so the upload runs off the UI thread.
 */
package cn.norvovik.app;

import android.os.Environment;

final class SaveFaceThread extends Thread {

    @Override
    public final void run() {
        super.run();
        info.uploadAvatar((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/face.jpg").toString());
    }

    private SaveFaceThread(Myinfo myinfo) {
        super();
        info = myinfo;
    }

    SaveFaceThread(Myinfo myinfo, byte byte0) {
        this(myinfo);
    }

    final Myinfo info;
}
