/*
 * Closes the ActiveDetail screen's login dialog on click, but only when that dialog exists and is
 * showing.
 */
package cn.norvovik.app;

import android.view.View;

final class ActiveDetailDismissListener implements View.OnClickListener {
    final ActiveDetail detail;

    ActiveDetailDismissListener(ActiveDetail detail){
        this.detail = detail;
    }
    public final void onClick(View v) {
        if(detail.loginDialog!=null&&detail.loginDialog.isShowing()){
            detail.loginDialog.dismiss();
        }
    }
}
