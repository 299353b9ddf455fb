/*
 * Opens the ActiveGoodsDetail screen for a tapped goods row, passing the activity id and that
 * row's goods number as string extras.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ActiveDetailGoodsClickListener implements AdapterView.OnItemClickListener {
    final ActiveDetail owner;

    ActiveDetailGoodsClickListener(ActiveDetail activedetail) {
        owner = activedetail;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        Intent intent = new Intent(owner.context, cn.norvovik.app.ActiveGoodsDetail.class);
        intent.putExtra("aid", (new StringBuilder(String.valueOf(owner.aid))).toString());
        // The adapter position i indexes owner.goodsList directly, so the list must match the
        // adapter's rows in both order and size.
        intent.putExtra("gno", owner.goodsList.get(i).getGoodsNo());
        owner.startActivity(intent);
    }
}
