/*
 * Shows message.obj as a short toast in the owner's context. Appending through a StringBuilder
 * turns a null obj into the text "null" instead of failing.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ActiveDetailToastHandler extends Handler {
    final ActiveDetail owner;

    ActiveDetailToastHandler(ActiveDetail activedetail) {
        super();
        owner = activedetail;
    }

    @Override
    public final void handleMessage(Message message) {
        Toast.makeText(owner.context, (new StringBuilder()).append(message.obj).toString(), Toast.LENGTH_SHORT).show();
    }
}
