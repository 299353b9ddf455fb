/*
 * Opens WebActivity for the goods' activity, passing a two-element string array under "url" with
 * the activity name first and its URL second. The receiving screen must read the array in that
 * order.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

final class ActivityLinkClickListener implements View.OnClickListener {
    final ActiveGoodsDetail owner;

    ActivityLinkClickListener(ActiveGoodsDetail activegoodsdetail) {
        owner = activegoodsdetail;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner.context, cn.norvovik.app.WebActivity.class);
        intent.putExtra("url", (new String[] {
            owner.activityBean.getAName(), owner.activityBean.getAUrl()
        }));
        owner.startActivity(intent);
    }
}
