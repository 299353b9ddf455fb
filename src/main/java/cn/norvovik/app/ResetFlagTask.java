/*
 * Timer task that clears the static backPressed flag when it fires.
 */
package cn.norvovik.app;

import java.util.TimerTask;

final class ResetFlagTask extends TimerTask {

	final MainActivity activity;

	ResetFlagTask(MainActivity activity) {
		this.activity = activity;
	}

	public void run() {
		MainActivity.backPressed = false;
	}
}
