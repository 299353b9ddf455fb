/*
 * Shows the shopping-cart layout and does nothing else.
 */
package cn.norvovik.app;

import android.app.Activity;
import android.os.Bundle;

public class BuyCar extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shoppingcart);
	}
}
