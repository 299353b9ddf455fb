/*
 * Shows or hides the layout stored in the clicked image's tag. The image switches to the delete
 * drawable while the layout is open and to the add drawable while it is hidden.
 */
package cn.norvovik.app.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.norvovik.app.R;

class MyCardAdapter$3 implements View.OnClickListener {

	final CardAdapter adapter;

	MyCardAdapter$3(final CardAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		View layout = (View) v.getTag();
		// Only GONE counts as hidden, so a layout that is INVISIBLE gets hidden again instead of
		// shown.
		if (layout.getVisibility() == View.GONE) {
			((ImageView) v).setImageResource(R.drawable.card_delete_button);
			layout.setVisibility(View.VISIBLE);
		} else {
			((ImageView) v).setImageResource(R.drawable.card_add_button);
			layout.setVisibility(View.GONE);
		}
	}
}
