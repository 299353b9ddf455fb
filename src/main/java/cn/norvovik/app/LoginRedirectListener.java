/*
 * Click handler that opens ActivityLogin through Member's commonUtil.
 */
package cn.norvovik.app;

import android.view.View;

final class LoginRedirectListener implements View.OnClickListener {
    final Member member;
    LoginRedirectListener(Member member){
        this.member = member;
    }
    public final void onClick(View v) {
        member.commonUtil.openActivity(ActivityLogin.class);
    }
}
