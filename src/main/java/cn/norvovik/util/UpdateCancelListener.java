/*
 * Handles the cancel button of the update dialog by only dismissing it, so nothing is downloaded
 * or installed.
 */
package cn.norvovik.util;

import android.content.DialogInterface;

/**版本更新取消方法*/
final class UpdateCancelListener implements DialogInterface.OnClickListener {
    final UpdateManager updateManager;
    UpdateCancelListener(UpdateManager fold) {
        super();
        this.updateManager=fold;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
