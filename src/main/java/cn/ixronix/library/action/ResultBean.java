/*
 * Holds one response: an int status code, a message and a value of type T. There are no setters or
 * constructor, so the fields keep their defaults unless set by reflection.
 */
package cn.ixronix.library.action;

/**
 * 接口返回结果：Code、Message 与对象类型的 Value
 */
public class ResultBean<T> {
	private int Code;
	private String Message;
	private T Value;

	public int getCode() {
		return Code;
	}

	public String getMessage() {
		return Message;
	}

	public T getValue() {
		return Value;
	}
}
