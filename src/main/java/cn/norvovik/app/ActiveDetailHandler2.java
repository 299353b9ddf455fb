/*
 * Shows each received message's obj as a short toast on the owning ActiveDetail screen's context,
 * then hides that screen's progress indicator.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ActiveDetailHandler2 extends Handler {

    @Override
    public final void handleMessage(Message message) {
        // A null obj is shown as the text "null", because StringBuilder.append turns null into
        // that.
        Toast.makeText(detail.context, (new StringBuilder()).append(message.obj).toString(), Toast.LENGTH_SHORT).show();
        detail.hideProg();
    }

    ActiveDetailHandler2(ActiveDetail activedetail) {
        super();
        detail = activedetail;
    }

    final ActiveDetail detail;
}
