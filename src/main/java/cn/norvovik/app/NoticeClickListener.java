/*
 * Fills the rule text by replacing every "%@" in the notice with the owner's points, and opens the
 * points join dialog only when points is above zero.
 */
package cn.norvovik.app;

import android.view.View;

final class NoticeClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;

    NoticeClickListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onClick(View view) {
        // For example, with points 30 and the notice "costs %@", the view shows "costs 30". With
        // points 0 the text is still updated, but no dialog opens.
        owner.joinRuleView.setText(owner.goodsDetail.getNoticeText().replace("%@", (new StringBuilder(String.valueOf(owner.points))).toString()));
        if (owner.points > 0) {
            owner.showPointsJoinDialog();
        }
    }
}
