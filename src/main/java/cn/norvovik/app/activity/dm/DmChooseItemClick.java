/*
 * Returns the tapped DM's ID to the caller under the extra dmid and closes the chooser.
 */
package cn.norvovik.app.activity.dm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 选中一份DM：把它的编号作为结果20交回DM页重新加载
 */
class DmChooseItemClick implements AdapterView.OnItemClickListener {
	final ActivityDmChoose activity;

	DmChooseItemClick(ActivityDmChoose activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// The position indexes dmList directly, so the list must stay in the same order as the
		// adapter's rows.
		intent.putExtra("dmid", activity.dmList.get(position).getID());
		activity.setResult(20, intent);
		activity.finish();
	}
}
