package cn.norvovik.app;

import android.view.View;

/**
 * Close button for the share popup; does nothing if no popup is showing.
 */
final class PopupCloseClickListener
    implements android.view.View.OnClickListener {

    final ActiveGoodsDetail owner;

    PopupCloseClickListener(ActiveGoodsDetail activegoodsdetail)
    {
        owner = activegoodsdetail;
    }

    public final void onClick(View view)
    {
        if(owner.sharePopup != null && owner.sharePopup.isShowing())
        {
            // Same teardown order as the back key path: dismiss, hide mask, reset state.
            owner.sharePopup.dismiss();
            owner.maskImage.setVisibility(View.GONE);
            owner.clearSharePopup();
        }
    }
}
