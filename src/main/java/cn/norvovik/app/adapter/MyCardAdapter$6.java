/*
 * Records the card from the clicked view's tag as the adapter's selected card, then calls the
 * adapter's updateCard.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.bean.CardDList;

class MyCardAdapter$6 implements View.OnClickListener {

	final CardAdapter adapter;

	MyCardAdapter$6(final CardAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.selectedCard = (CardDList) v.getTag();
		adapter.updateCard();
	}
}
