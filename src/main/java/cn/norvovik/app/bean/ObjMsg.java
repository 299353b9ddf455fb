/*
 * Carries five text lines from the RedeemVoucher reply, filled by Gson from the keys Text1 to
 * Text5 and read through getters only.
 */
package cn.norvovik.app.bean;

/**
 *	省券核销后的提示信息
 */
public class ObjMsg {
	private String Text1;
	private String Text2;
	private String Text3;
	private String Text4;
	private String Text5;

	public String getText1() {
		return Text1;
	}
	public String getText2() {
		return Text2;
	}
	public String getText3() {
		return Text3;
	}
	public String getText4() {
		return Text4;
	}
	public String getText5() {
		return Text5;
	}
}
