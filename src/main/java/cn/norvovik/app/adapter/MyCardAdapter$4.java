/*
 * Hides the clicked view and resets the ImageView kept in its tag to the add drawable. This
 * collapses what the expand toggle opened.
 */
package cn.norvovik.app.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.norvovik.app.R;

class MyCardAdapter$4 implements View.OnClickListener {

	final CardAdapter adapter;

	MyCardAdapter$4(final CardAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		((ImageView) v.getTag()).setImageResource(R.drawable.card_add_button);
		v.setVisibility(View.GONE);
	}
}
