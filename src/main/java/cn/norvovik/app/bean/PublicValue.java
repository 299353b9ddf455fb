/*
 * Holds one static Boolean flag shared by every caller, starting as false.
 */
package cn.norvovik.app.bean;

public class PublicValue {
	private static Boolean NetOK=false;

	public static Boolean getNetOK() {
		return NetOK;
	}

	public static void setNetOK(Boolean netOK) {
		NetOK = netOK;
	}
}
