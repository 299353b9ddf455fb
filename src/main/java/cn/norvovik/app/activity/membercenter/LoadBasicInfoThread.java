/*
 * Fetches basic info for the add-address screen in the background into basicInfoResult. It then
 * sends 1 to the handler if the result has a value, or 2 on a null result or an exception.
 */
package cn.norvovik.app.activity.membercenter;

/**
 * 读取基础信息（所在区域列表）
 */
final class LoadBasicInfoThread extends Thread {
	final ActivityMyAddressAdd activity;

	LoadBasicInfoThread(ActivityMyAddressAdd activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.basicInfoResult = activity.basicInfoApi.getBasicInfo();
		} catch (Exception e) {
			e.printStackTrace();
			activity.basicInfoResult = null;
		}
		activity.handler.sendEmptyMessage(activity.basicInfoResult != null && activity.basicInfoResult.getValue() != null ? 1 : 2);
	}
}
