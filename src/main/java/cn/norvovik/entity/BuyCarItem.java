/*
 * Groups two lists of BuyCarListItem, ListOn and ListOff, with a message, an order number and an
 * int RTime; the setters keep the list references they are given and the getters return those same
 * lists, so changes made through either side are shared.
 */
package cn.norvovik.entity;

import java.util.ArrayList;

public class BuyCarItem {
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
