/*
 * When checked, switches the list to type 2, shows the loading dialog and reloads through
 * onRefresh; the unchecked event does nothing.
 */
package cn.norvovik.app.activity.o2o;

import android.widget.CompoundButton;

/**
 * “独家”：只列独家商品
 */
class DListOtherRadioListener implements CompoundButton.OnCheckedChangeListener {
	final Activity_DList list;

	DListOtherRadioListener(Activity_DList list) {
		this.list = list;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			list.listType = 2;
			list.loadingDialog.show();
			list.onRefresh();
		}
	}
}
