/*
 * Context-menu listener for a Sell_List whose callback adds no menu items; the Sell_List reference
 * is stored but not read here.
 */
package cn.norvovik.app;

import android.view.ContextMenu;
import android.view.View;


final class NoOpContextMenuListener
	implements android.view.View.OnCreateContextMenuListener
{

	@Override
	public final void onCreateContextMenu(ContextMenu menu, View v,
			android.view.ContextMenu.ContextMenuInfo menuInfo)
	{

	}
	final Sell_List list;
	NoOpContextMenuListener(Sell_List sell_list)
	{
		list = sell_list;
	}
}
