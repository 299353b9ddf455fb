/*
 * Sleeps two seconds, signals the pull-down view that refreshing is done, then sends message code
 * 1 carrying a timestamped text to the Sell_List messageHandler.
 */
package cn.norvovik.app;

import android.os.Message;

final class RefreshTask
	implements Runnable
{

	@Override
	public final void run()
	{
		try
		{
			// If interrupted, the stack trace is printed and the refresh notification and message
			// still run.
			Thread.sleep(2000L);
		}
		catch(InterruptedException interruptedexception)
		{
			interruptedexception.printStackTrace();
		}
		list.pullDownView.notifyDidRefresh();
		Message message = list.messageHandler.obtainMessage(1);
		message.obj = (new StringBuilder()).append("After refresh ").append(System.currentTimeMillis()).toString();
		message.sendToTarget();
	}
	
	final Sell_List list;
	RefreshTask(Sell_List sell_list)
	{
		list = sell_list;
	}
}
