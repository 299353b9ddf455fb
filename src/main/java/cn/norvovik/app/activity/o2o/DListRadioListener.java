/*
 * When checked, switches the list to type 1 and reloads through onRefresh; ignoring the unchecked
 * event means one reload runs per switch.
 */
package cn.norvovik.app.activity.o2o;

import android.widget.CompoundButton;

/**
 * “全部”：列出全部商品
 */
class DListRadioListener implements CompoundButton.OnCheckedChangeListener {
	final Activity_DList list;

	DListRadioListener(Activity_DList list) {
		this.list = list;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			list.listType = 1;
			list.loadingDialog.show();
			list.onRefresh();
		}
	}
}
