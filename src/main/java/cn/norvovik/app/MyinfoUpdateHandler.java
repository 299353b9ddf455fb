/*
 * Handles profile update outcomes on the Myinfo screen. Code 0 shows a failure toast, 1 closes the
 * nickname dialog and starts a user refresh, 2 shows uploadMessage, and 3 reloads the user info.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

/**
 * 保存信息事件
 */
final class MyinfoUpdateHandler extends Handler {
    final Myinfo myinfo;
    
    MyinfoUpdateHandler(Myinfo f){
        myinfo = f;
    }

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		switch(msg.what){
		case 0:
			myinfo.hideProg();
			myinfo.commonUtil.showToast("修改失败，请稍候重试。");
			break;
		case 1:
			myinfo.hideProg();
			
			//对话框关闭
			if(myinfo.nicknameDialog != null && myinfo.nicknameDialog.isShowing()){
				myinfo.nicknameDialog.dismiss();
			}
			
			myinfo.commonUtil.showToast("更新成功。");
			// UserRefreshTask runs on its own thread, so the success toast appears before the
			// refresh finishes.
			new Thread(new UserRefreshTask(myinfo, (byte) 0)).start();
			break;
		case 2:
			myinfo.hideProg();
			myinfo.commonUtil.showToast(myinfo.uploadMessage);
			break;
		case 3:
			myinfo.hideProg();
			myinfo.loadUserInfo();
			break;
		default:
			break;
		}
	}
}
