/*
 * Same submit logic as ActivityCodeSubmitListener. It stores the typed code on member, rejects a
 * blank one with a toast, and otherwise shows progress, starts CodeExchangeThread2 and dismisses
 * the dialog.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.view.View;

import cn.norvovik.util.StringUtil;

final class ActivityCodeSubmitListener2 implements View.OnClickListener {
    final Member member;
    private final Dialog dialog;

    ActivityCodeSubmitListener2(Member member, Dialog dialog){
        this.member = member;
        this.dialog = dialog;
    }
    public final void onClick(View v) {
        // The exchange thread reads member.inputCode later, so the text must be stored there
        // before the thread starts.
        member.inputCode = member.codeInput.getText().toString();
        if (StringUtil.isBlank(member.inputCode)) {
            member.commonUtil.showToast("活动码不能为空。");
        } else {
            //提交活动码
            member.showProg();
            new CodeExchangeThread2(member).start();
            dialog.dismiss();
        }
    }
}
