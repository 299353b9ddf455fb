/*
 * Click handler for an activity list row. It reads the ActiveBean stored as the clicked view's tag
 * and passes that bean's open type, URL and title to BaseActivity.urlClick, using the adapter's
 * context.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.ActiveBean;

class ActiveAdapter$1 implements View.OnClickListener
{
  final ActivityAdapter adapter;
  
  ActiveAdapter$1(ActivityAdapter paramActivityAdapter)
  {
    this.adapter = paramActivityAdapter;
  }
  
  public void onClick(View paramView)
  {
    ActiveBean localActiveBean = (ActiveBean)paramView.getTag();
    BaseActivity.urlClick(this.adapter.context, localActiveBean.getOpenType(), localActiveBean.getUrl(), localActiveBean.getTitle());
  }
}
