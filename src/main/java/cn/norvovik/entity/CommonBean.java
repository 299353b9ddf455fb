/*
 * Plain holder for a response's Code, Message and Value, all kept as strings with matching getters
 * and setters; no conversion happens here.
 */
package cn.norvovik.entity;

/**
 * 接口返回的通用报文：Code、Message、Value 均为字符串
 */
public class CommonBean {
	private String Code;
	private String Message;
	private String Value;

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public String getValue() {
		return Value;
	}

	public void setValue(String value) {
		Value = value;
	}
}
