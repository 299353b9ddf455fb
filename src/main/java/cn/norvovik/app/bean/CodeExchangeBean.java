/*
 * Gson fills Type from the JSON key of the same name.
 */
package cn.norvovik.app.bean;

/**
 * 礼品码/活动码兑换结果
 */
public class CodeExchangeBean {
	private String Type;

	public String getType() {
		return Type;
	}
}
