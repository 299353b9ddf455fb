/*
 * Click handler that closes the dialog it was built with and makes no other changes to Member.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener5 implements View.OnClickListener {
    final Member member;
    private final Dialog dialog;

    DialogDismissListener5(Member member, Dialog dialog){
        this.member = member;
        this.dialog = dialog;
    }
    public final void onClick(View arg0){
        dialog.dismiss();
    }
}
