/*
 * Click listener that closes PayActivity with finish(), whichever view was clicked.
 */
package cn.norvovik.app;

import android.view.View;

final class FinishClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        payActivity.finish();
    }

    FinishClickListener(PayActivity payactivity) {
        super();
        payActivity = payactivity;
    }

    final PayActivity payActivity;
}
