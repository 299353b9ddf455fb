/*
 * Toggles the card selection in the adapter. Tapping the row of the already selected card clears
 * the selection, and tapping any other row selects that card's ID.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.CardDList;

class MyCardAdapter$2 implements View.OnClickListener {

	final CardAdapter adapter;

	MyCardAdapter$2(final CardAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if (adapter.selectedId == ((CardDList) v.getTag()).getID()) {
			// -1 marks that no card is selected.
			adapter.selectedId = -1;
		} else {
			adapter.selectedId = ((CardDList) v.getTag()).getID();
		}
		// Redraws every row, so both the old and the new selection show their state.
		adapter.notifyDataSetChanged();
	}
}
