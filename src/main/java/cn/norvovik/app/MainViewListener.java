/*
 * ItemListener bound to MainActivity that adds no members of its own.
 */
package cn.norvovik.app;

import cn.norvovik.view.ItemListener;

final class MainViewListener implements ItemListener {
	final MainActivity activity;

	MainViewListener(MainActivity activity) {
		this.activity = activity;
	}

}
