/*
 * A Handler tied to a Sell_List whose switch on msg.what has no cases, so every message it
 * receives is ignored.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

final class EmptyMessageHandler extends Handler
{

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what) {
		}
	}

	final Sell_List sellList;
	EmptyMessageHandler(Sell_List sell_list)
	{
		sellList = sell_list;
	}
}
