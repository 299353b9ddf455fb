/*
 * Handler that shows each message's obj as a short toast on the owner's context. A null obj is
 * appended as the text "null".
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ToastHandler extends Handler
{

    final ActiveGoodsDetail owner;

    ToastHandler(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final void handleMessage(Message message)
    {
        Toast.makeText(owner.context, (new StringBuilder()).append(message.obj).toString(), Toast.LENGTH_SHORT).show();
    }
}
