/*
 * Submit handler for the activity-code dialog. It copies the typed code into member.inputCode and
 * shows a toast when the code is blank. Otherwise it shows progress, starts CodeExchangeThread2
 * and closes the dialog.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

import cn.norvovik.util.StringUtil;

final class ActivityCodeSubmitListener implements View.OnClickListener {
    final Member member;
    private final Dialog dialog;

    ActivityCodeSubmitListener(Member member, Dialog dialog){
        this.member = member;
        this.dialog = dialog;
    }
    public final void onClick(View v) {
        // Stored on member rather than passed along, because CodeExchangeThread2 reads
        // member.inputCode from its own thread.
        member.inputCode = member.codeInput.getText().toString();
        if (StringUtil.isBlank(member.inputCode)) {
            member.commonUtil.showToast("活动码不能为空。");
        } else {
            //提交活动码
            member.showProg();
            new CodeExchangeThread2(member).start();
            // The dialog is dismissed only for a non-blank code, so a blank entry leaves it open
            // for another try.
            dialog.dismiss();
        }
    }
}
