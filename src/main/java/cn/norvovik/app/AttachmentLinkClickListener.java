/*
 * Opens WebActivity when clicked, passing the name and URL read from the owning ActiveDetail's
 * activeDetail at the moment of the click.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

final class AttachmentLinkClickListener
  implements android.view.View.OnClickListener
{
  final ActiveDetail owner;

  AttachmentLinkClickListener(ActiveDetail activedetail)
  {
    this.owner = activedetail;
  }

  public void onClick(View view) {
    // The "url" extra holds a two-element array, name first and URL second, so the receiving
    // screen must read it in that order.
    String[] titleAndUrl = new String[2];
    titleAndUrl[0] = owner.activeDetail.getAName();
    titleAndUrl[1] = owner.activeDetail.getAUrl();
    Intent intent = new Intent(owner.context, WebActivity.class);
    intent.putExtra("url", titleAndUrl);
    owner.startActivity(intent);
  }
}
