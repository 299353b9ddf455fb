/*
 * UI-thread dispatcher for MainActivity's handler messages, chosen by what: 1 retries city loading
 * until a location city and a network exist, 3 and 4 update login state, 5 reconciles the detected
 * local city with the stored one, 11 parses the home page response into the screen's sections, and
 * 20 to 22 show results. Background work such as CityLoadTask and DataLoadRunnable fills activity
 * fields and then posts a code here, so those fields must be set before the message is sent.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.util.StringUtil;

final class MainMessageHandler extends Handler {

	final MainActivity activity;

	MainMessageHandler(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			// Until BMapApiApplication.city is known this retries every 5 s; with no network it
			// retries every 15 s.
			if (StringUtil.isBlank(BMapApiApplication.city)) {
				activity.handler.sendEmptyMessageDelayed(1, 5000);
			} else {
				if (activity.commonUtil.isNetworkAvailable()) {
					// Flag "0" loads cities without opening the picker.
					new CityLoadTask(activity, (byte) 0).execute(new String[] {
							"0" });
				} else {
					activity.handler.sendEmptyMessageDelayed(1, 15000);
				}
			}
			break;
		case 3:
			activity.setUserState();
			// A userId of "0" counts as logged out, the same as a blank one.
			if (!StringUtil.isBlank(BMapApiApplication.userId)
					&& !BMapApiApplication.userId.equals("0")) {
				activity.setUserMsg(true);
				break;
			} else {
				activity.setUserMsg(false);
				break;
			}
		case 4:
			MainActivity.uid = "";
			activity.setLoginState(false);
			break;
		case 5:
			if (activity.localCity != null
					&& !activity.localCity.getCityID().equals("0")) {
				if (activity.cities != null && activity.cities.size() > 0) {
					for (int i = 0; i < activity.cities.size(); i++) {
						if (activity.localCity.getCityID().equals(
								activity.cities.get(i).getCityID())) {
							// gpsMode is cleared only when the located city appears in the list;
							// otherwise it keeps its previous value.
							activity.gpsMode = false;
							break;
						}
					}
				}

				// The located city is adopted only if no city is stored or the stored ID already
				// equals it, so a different city the user chose is kept.
				if (!activity.gpsMode
						&& (StringUtil
								.isBlank(MainActivity.userInfo.getCityID()) || MainActivity.userInfo
								.getCityID().equals(activity.localCity.getCityID()))) {

					if (!MainActivity.userInfo.getCityName().equals(activity.localCity.getCName())
							|| !MainActivity.userInfo.getCityID().equals(
									activity.localCity.getCityID())) {

						MainActivity.userInfo.setCityID(activity.localCity.getCityID());
						MainActivity.userInfo.setCityName(activity.localCity.getCName());
						activity.tv_top_left_local.setText(MainActivity.userInfo.getCityName());
					}
				}
			}
			break;
		case 11:
			activity.dataStarted = false;
			activity.hideProg();
			activity.refreshRoot.resetHeader();
			if (!StringUtil.isBlank(activity.userMessage)) {
				// Responses that StringUtil flags as exception messages are toasted instead of
				// parsed.
				if (!StringUtil.isExceptionMessage(activity.userMessage)) {
					activity.adverts = activity.shoppingCartHelper.parseAdvList(activity.userMessage);
					activity.brands = activity.shoppingCartHelper.parseBrandList(activity.userMessage);
					activity.channels = activity.shoppingCartHelper.parseChannelList(activity.userMessage);
					activity.goods = activity.shoppingCartHelper.parseGoodsList(activity.userMessage);

					// All four lists must be parsed before these calls, which render them.
					activity.nextOpenButton.setText(activity.shoppingCartHelper
							.parseNextOpen(activity.userMessage) + "   ");
					activity.setupAdGallery();
					activity.loadAdImages();
					activity.showFlashSale();
					activity.showChannels();
					activity.showBrands();
				} else {
					activity.commonUtil.showToast(activity.userMessage);
				}
				break;
			}
			break;
		case 20:
			activity.commonUtil.showToast("没有数据");
			break;
		case 21:
			String num = activity.homeResult.getValue().toString();
			activity.setShoppingcartCount(num);
			break;
		case 22:
			activity.commonUtil.showToast(activity.homeResult.getMessage());
			break;

		}
	}

}
