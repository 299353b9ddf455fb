/*
 * Row click handler for the Member menu. A logged-in user is routed by row id: id 2 shows a
 * message dialog, id 3 opens code input, the last title's id opens notices, 0 opens orders and 1
 * opens coupons. A logged-out user gets the login dialog instead.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 列表选项点击事件
 */
final class MemberItemClickListener implements AdapterView.OnItemClickListener{
    final Member member;

    MemberItemClickListener(Member member) {
        this.member = member;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (Member.userInfo.getUserIsLogin()) {
            Intent intent = null;

            // Ids 2 and 3 open dialogs in place and never reach startActivity.
            if (id == 2 || id == 3) {
                if (id == 2) {
                    member.msgDialog("敬请期待");
                }
                if (id == 3) { // 兑换活动码
                    Member.showCodeInputDialog(member);
                }
            } else {
                // Checked before ids 0 and 1. With five titles, for example, id 4 opens Mynotice.
                if (id == (member.menuTitles.length - 1)) {
                    intent = new Intent(member, Mynotice.class);
                }else if (id == 0) { // 我的订单
                    intent = new Intent(member, MyOrder.class);
                }else if (id == 1) { //我的优惠券
                    intent = new Intent(member, Mycoupon_List.class);
                }
                member.startActivity(intent);
            }
        }else{
            member.showLoginDialog();
        }
    }
}
