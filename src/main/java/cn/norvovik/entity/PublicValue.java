/*
 * Keeps one process-wide network status flag in a static field, which is false until set.
 */
package cn.norvovik.entity;

public class PublicValue {
	private static Boolean NetOK= false;

	public static Boolean getNetOK() {
		return NetOK;
	}

	public static void setNetOK(Boolean netOK) {
		NetOK = netOK;
	}
}
