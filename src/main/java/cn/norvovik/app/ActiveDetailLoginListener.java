/*
 * Click handler that closes the ActiveDetail login dialog if it is showing, then opens
 * ActivityLogin with an int "jumpLink" extra of 5.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.view.View;

import cn.norvovik.util.ActivityUtil;

/**
 * 跳转登录事件
 */
final class ActiveDetailLoginListener implements View.OnClickListener {
	final ActiveDetail detail;
    
    ActiveDetailLoginListener(ActiveDetail activeDetail){
    	detail = activeDetail;
    }

	@Override
	public final void onClick(View v) { 
		//关闭对话框出去登录
		if(detail.loginDialog != null && detail.loginDialog.isShowing()){
			detail.loginDialog.dismiss();
		}
		
		Intent logintent = new Intent();
		
		
		// The value is stored as an int, not a string, so it has to be read back with an int
		// getter.
		logintent.putExtra("jumpLink", 5);
		
		ActivityUtil.startActivity(detail.context, ActivityLogin.class, logintent);
	}
}
