/*
 * Click listener that opens ActivityOrder with the owner's orderNo under the "order" key of the
 * intent extras.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

final class ViewOrderClickListener
    implements android.view.View.OnClickListener {

    final ActivityBuyCar owner;

    ViewOrderClickListener(ActivityBuyCar activitybuycar)
    {
        owner = activitybuycar;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // orderNo is read at click time. If it is still null, the extra is put with a null value.
        bundle.putString("order", owner.orderNo);
        intent.putExtras(bundle);
        ActivityUtil.startActivity(owner.context, ActivityOrder.class, intent);
    }
}
