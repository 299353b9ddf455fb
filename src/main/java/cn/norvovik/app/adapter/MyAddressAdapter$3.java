/*
 * Edit handler for an address row. It puts the tagged MemberAddress into a Bundle under "bean" and
 * opens ActivityMyAddressAdd with it.
 */
package cn.norvovik.app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.norvovik.app.activity.membercenter.ActivityMyAddressAdd;
import cn.norvovik.app.bean.MemberAddress;
import cn.norvovik.app.util.ActivityNavigator;

class MyAddressAdapter$3 implements View.OnClickListener
{
  final AddressAdapter2 adapter;
  
  MyAddressAdapter$3(AddressAdapter2 paramAddressAdapter2)
  {
    this.adapter = paramAddressAdapter2;
  }
  
  public void onClick(View paramView)
  {
    MemberAddress localMemberAddress = (MemberAddress)paramView.getTag();
    Intent localIntent = new Intent();
    Bundle localBundle = new Bundle();
    // putSerializable accepts the bean only because MemberAddress is Serializable, so that type
    // must stay Serializable.
    localBundle.putSerializable("bean", localMemberAddress);
    localIntent.putExtras(localBundle);
    ActivityNavigator.startActivity(this.adapter.context, ActivityMyAddressAdd.class, localIntent);
  }
}
