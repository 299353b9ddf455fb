/*
 * Waits two seconds, tells the pull-down view that loading more has finished, then sends message
 * code 2 with a timestamped text to the Sell_List messageHandler.
 */
package cn.norvovik.app;

import android.os.Message;


final class LoadMoreTask
	implements Runnable
{

	@Override
	public final void run()
	{
		try
		{
			// An interrupt only cuts the wait short; the notification and message below still
			// follow.
			Thread.sleep(2000L);
		}
		catch(InterruptedException interruptedexception)
		{
			interruptedexception.printStackTrace();
		}
		list.pullDownView.notifyDidMore();

		Message message = list.messageHandler.obtainMessage(2);
		message.obj = (new StringBuilder()).append("After more ").append(System.currentTimeMillis()).toString();
		message.sendToTarget();
	}
	
	final Sell_List list;
	LoadMoreTask(Sell_List sell_list)
	{
		list = sell_list;
	}
}
