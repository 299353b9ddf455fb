/*
 * Response with a String value. Note that the message getter is named getMsg, not getMessage as in
 * the other result beans.
 */
package cn.ixronix.library.action;

/**
 * 接口返回结果：Value 为字符串
 */
public class ResultStringBean {
	private int Code;
	private String Message;
	private String Value;

	public int getCode() {
		return Code;
	}

	public String getMsg() {
		return Message;
	}

	public String getValue() {
		return Value;
	}
}
