/*
 * Menu click handler: the Nav stored as the view's tag supplies open type, URL and title to
 * BaseActivity.urlClick, resolved with the NavAdapter's context.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.Nav;

class IndexMenuAdapter$1 implements View.OnClickListener
{
  final NavAdapter adapter;
  
  IndexMenuAdapter$1(NavAdapter paramNavAdapter)
  {
    this.adapter = paramNavAdapter;
  }
  
  public void onClick(View paramView)
  {
    Nav localNav = (Nav)paramView.getTag();
    BaseActivity.urlClick(this.adapter.context, localNav.getOpenType(), localNav.getUrl(), localNav.getTitle());
  }
}
