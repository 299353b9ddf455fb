/*
 * Holds a Code, a Message and five numbered text strings, Text1 to Text5, each read and written
 * through its own accessor with no checks.
 */
package cn.norvovik.entity;

public class EwmBean {
	String Code;
	String Message;
	/**
	 * Text1 to Text5 are separate fields rather than a list, so adding a sixth line needs a new
	 * field and a new accessor pair.
	 */
	String Text1;
	String Text2;
	String Text3;
	String Text4;
	String Text5;

	public String getCode() {
		return Code;
	}

	public String getMessage() {
		return Message;
	}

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

	public void setCode(String code) {
		Code = code;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setText1(String text1) {
		Text1 = text1;
	}

	public void setText2(String text2) {
		Text2 = text2;
	}

	public void setText3(String text3) {
		Text3 = text3;
	}

	public void setText4(String text4) {
		Text4 = text4;
	}

	public void setText5(String text5) {
		Text5 = text5;
	}

}
