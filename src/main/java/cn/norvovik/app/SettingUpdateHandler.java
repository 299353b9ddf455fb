/*
 * Handles the settings screen's results after hiding progress: code 100 reports the cleared cache,
 * and any other code with update info either opens the update dialog or says the app is current.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.util.UpdateManager;

final class SettingUpdateHandler extends Handler {
	
	final ActivitySetting setting;
	
	SettingUpdateHandler(ActivitySetting setting) {
		this.setting = setting;
	}
	
	public final void handleMessage(Message msg) {
		setting.hideProg();
		if(msg.what == 100){
			setting.msgDialog("已成功清除缓存!");
		}else if(setting.updateInfo!=null){
			// An empty download URL means no newer version.
			if(!"".equals(setting.updateInfo.getDownUrl())){
				setting.cacheCleaner = new UpdateManager(setting,setting.updateInfo.getDownUrl(),setting.updateInfo.getContents(),setting.updateInfo.getIsMust(),setting.checkUpdateHandler);
				setting.cacheCleaner.showUpdateDialog();
			}else{
				setting.msgDialog("当前已是最新版本!");
			}
		}
	}
}
