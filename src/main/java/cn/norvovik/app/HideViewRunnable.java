/*
 * Delayed task posted by MemberHandler2 500 ms after the points-gain label appears. It makes the
 * label INVISIBLE, which keeps its layout space.
 */
package cn.norvovik.app;

import android.view.View;

final class HideViewRunnable implements Runnable{
    final MemberHandler2 handler;

    HideViewRunnable(MemberHandler2 handler){
        this.handler = handler;
    }
    public final void run(){
        handler.member.pointsAddText.setVisibility(View.INVISIBLE);
    }
}
