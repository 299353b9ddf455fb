/*
 * Returns the tapped entry's ID to the calling screen and closes the picker.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class DmChooseItemClickListener implements OnItemClickListener {
	final ActivityDmChoose activity;

	DmChooseItemClickListener(ActivityDmChoose activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		System.out.println(activity.dmList.get(arg2).getID());
		Intent i = new Intent();
		// The ID travels back under the "dmid" extra.
		i.putExtra("dmid", activity.dmList.get(arg2).getID());
		// Result code 20 tells the caller a selection was made.
		activity.setResult(20, i);
		activity.finish();
	}
}
