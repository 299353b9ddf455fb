/*
 * When MainActivity.uid is not blank, fetches the cart count for that uid into homeResult and
 * reports to MainActivity's handler. It sends 20 for a null result, 21 for code 200 and 22 for any
 * other code; a blank uid sends nothing.
 */
package cn.norvovik.app;

import cn.norvovik.util.StringUtil;

/**
 * 初始化用户数据线程
 */
final class UserInfoLoader extends Thread {
    final MainActivity activity;
    UserInfoLoader(MainActivity activity) {
        this.activity = activity;
    }
	@Override
	public final void run() {
        if (!StringUtil.isBlank(MainActivity.uid)) {
            // Stored before the message, so the handler can read homeResult for codes 21 and 22.
            activity.homeResult = activity.cacheHelper.getCartCount(MainActivity.uid);
            if(activity.homeResult == null){
                activity.handler.sendEmptyMessage(20);
            }else{
                if(activity.homeResult.getCode() == 200){
                    activity.handler.sendEmptyMessage(21);
                }else{
                    activity.handler.sendEmptyMessage(22);
                }
            }
		}
	}
}
