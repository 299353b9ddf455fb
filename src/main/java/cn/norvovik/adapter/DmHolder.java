/*
 * Caches the views of one ListDmAdapter row, so getView looks them up only when a row is inflated.
 */
package cn.norvovik.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class DmHolder {
	public TextView lookText;
	public TextView sellerText;
	ImageView arrowImage;
	Button nameButton;

	private DmHolder(ListDmAdapter adapter){
		this.adapter=adapter;
	}

	DmHolder(ListDmAdapter adapter, byte unused) {
		this(adapter);
	}
	final ListDmAdapter adapter;
}
