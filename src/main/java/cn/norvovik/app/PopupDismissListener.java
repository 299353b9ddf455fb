/*
 * On click, closes ActiveDetail's popup only if it exists and is showing, then hides the mask view
 * and has ActiveDetail clear its popup reference. In any other case the click does nothing.
 */
package cn.norvovik.app;

import android.view.View;


final class PopupDismissListener
	implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View v)
	{
		if(detail.popupWindow != null && detail.popupWindow.isShowing())
		{
		    detail.popupWindow.dismiss();
		    detail.maskView.setVisibility(View.GONE);
		    ActiveDetail.clearPopupWindow(detail);
		}
	}
	
	final ActiveDetail detail;
	PopupDismissListener(ActiveDetail activedetail) {
		this.detail = activedetail;
	}
}
