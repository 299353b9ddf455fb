/*
 * Holds the app, partner, prepay and package values of a prepay reply, filled by Gson from
 * lowercase keys that match the field names.
 */
package cn.norvovik.app.bean;

/**
 *	微信支付的预支付信息
 */
public class PayMoney4WeiXin {
	private String appid;
	private String partnerid;
	private String prepayid;
	private String packagestr;

	public String getAppid() {
		return appid;
	}
	public String getPartnerid() {
		return partnerid;
	}
	public String getPrepayid() {
		return prepayid;
	}
	public String getPackagestr() {
		return packagestr;
	}
}
