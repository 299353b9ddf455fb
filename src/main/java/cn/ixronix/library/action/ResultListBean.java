/*
 * Same shape as ResultBean, but the value is a List of T. With no setters, the fields can only be
 * filled by reflection.
 */
package cn.ixronix.library.action;

import java.util.List;

/**
 * 接口返回结果：Value 为数据集
 */
public class ResultListBean<T> {
	private int Code;
	private String Message;
	private List<T> Value;

	public int getCode() {
		return Code;
	}

	public String getMessage() {
		return Message;
	}

	public List<T> getValue() {
		return Value;
	}
}
