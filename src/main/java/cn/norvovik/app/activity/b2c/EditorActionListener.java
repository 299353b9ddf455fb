/*
 * Makes the keyboard's search action click the title bar search view, so both paths run the same
 * search code.
 */
package cn.norvovik.app.activity.b2c;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.norvovik.app.R;

/**
 * 键盘上的搜索键与标题栏“搜索”相同
 */
class EditorActionListener implements TextView.OnEditorActionListener {
	final ActivityGoodsSearch search;

	EditorActionListener(ActivityGoodsSearch search) {
		this.search = search;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			search.findViewById(R.id.tv_top_right_set).performClick();
			// True consumes the search action; other actions return false and keep their default
			// behaviour.
			return true;
		}
		return false;
	}
}
