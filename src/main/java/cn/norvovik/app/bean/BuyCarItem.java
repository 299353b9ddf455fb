/*
 * Holds a cart response: two lists of BuyCarListItem, named ListOn and ListOff, plus a message, an
 * order number and an RTime value.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class BuyCarItem {
	/**
	 * Both lists stay null until their setters run, and the setters keep the caller's ArrayList
	 * rather than a copy, so later changes to it show here.
	 */
	private ArrayList<BuyCarListItem> ListOff;
	private ArrayList<BuyCarListItem> ListOn;
	private String Msg;
	private String OrderNo;
	private int RTime;

	public ArrayList<BuyCarListItem> getListOff() {
		return ListOff;
	}

	public ArrayList<BuyCarListItem> getListOn() {
		return ListOn;
	}

	public String getMsg() {
		return Msg;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	public int getRTime() {
		return RTime;
	}

	public void setListOff(ArrayList<BuyCarListItem> listOff) {
		ListOff = listOff;
	}

	public void setListOn(ArrayList<BuyCarListItem> listOn) {
		ListOn = listOn;
	}

	public void setMsg(String msg) {
		Msg = msg;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public void setRTime(int rTime) {
		RTime = rTime;
	}

	@Override
	public String toString() {
		return "BuyCarItem [ListOff=" + ListOff + ", ListOn=" + ListOn
				+ ", Msg=" + Msg + ", OrderNo=" + OrderNo + ", RTime=" + RTime
				+ "]";
	}
	
	
}
