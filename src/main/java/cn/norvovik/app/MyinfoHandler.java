/*
 * Receives the profession and region lookup result on the Myinfo screen. Code 1 stores both lists
 * from basicInfo, while 0 and 2 show toasts. Progress is hidden for every message.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.entity.BasicInfoBean;

/**
 * 职业地区列表反馈事件
 */
final class MyinfoHandler extends Handler {
    final Myinfo myinfo;
    
    MyinfoHandler(Myinfo myinfo){
        this.myinfo = myinfo;
    }
    
    /**
	 * 获取行业地区列表反馈
	 */
	@Override
	public final void handleMessage(Message message) {
		myinfo.hideProg();
		
		switch (message.what) {
		case 0:
			myinfo.commonUtil.showToast("没有数据");
			break;
			
		case 1:
			// When basicInfo is null, the previously stored lists are kept.
			if(myinfo.basicInfo != null){
				myinfo.professionList = myinfo.basicInfo.getValue().getListProfession();
				myinfo.regionList = myinfo.basicInfo.getValue().getListRegion();
			}
			
			break;
			
		case 2:
			myinfo.commonUtil.showToast(myinfo.basicInfo.getMessage());
			break;
		default:
			break;
		}
	}

 
}
