/*
 * Handles the confirm button of the update dialog by starting the APK download.
 */
package cn.norvovik.util;

import android.content.DialogInterface;
import android.util.Log;

/**版本更新确认方法*/
final class UpdateConfirmListener implements DialogInterface.OnClickListener {
    final UpdateManager updateManager;
    UpdateConfirmListener(UpdateManager updateManager) {
        super();
        this.updateManager=updateManager;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        //下载apk，更新
        Log.i("-->", "下载apk,更新");
        // downloadApk returns at once because the transfer runs on its own thread.
        updateManager.downloadApk();
        dialog.dismiss();
    }
}
