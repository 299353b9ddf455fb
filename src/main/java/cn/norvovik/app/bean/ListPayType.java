/*
 * Pairs an int PayType code with a PayName string.
 */
package cn.norvovik.app.bean;

public class ListPayType {
	/**
	 * PayType is an int here but a String in ListPayUrlBean.
	 */
	private int PayType; 
	private String PayName;
	public int getPayType() {
		return PayType;
	}
	public String getPayName() {
		return PayName;
	}
	public void setPayType(int payType) {
		PayType = payType;
	}
	public void setPayName(String payName) {
		PayName = payName;
	}
	
}
