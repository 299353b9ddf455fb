/*
 * Context-menu listener whose callback adds no items, so the menu built for the attached view
 * stays empty.
 */
package cn.norvovik.app;

import android.view.ContextMenu;
import android.view.View;

final class EmptyContextMenuListener
       implements android.view.View.OnCreateContextMenuListener
{
		EmptyContextMenuListener(QiangGouList activity) {
			this.activity = activity;
		}
		public final void onCreateContextMenu(ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
		}
		final QiangGouList activity;
	}
