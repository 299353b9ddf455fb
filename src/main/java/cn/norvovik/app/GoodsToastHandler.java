/*
 * Shows message.obj as a short toast, with a null obj shown as the text "null". It then hides the
 * owner's progress indicator, so a finished request also clears the spinner.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class GoodsToastHandler extends Handler {
    final ActiveGoodsDetail owner;

    GoodsToastHandler(ActiveGoodsDetail activegoodsdetail) {
        super();
        owner = activegoodsdetail;
    }

    @Override
    public final void handleMessage(Message message) {
        Toast.makeText(owner.context, (new StringBuilder()).append(message.obj).toString(), Toast.LENGTH_SHORT).show();
        owner.hideProg();
    }
}
