/*
 * Wraps a list of MemberAddress entries in a single field, which stays null until setListAddress
 * supplies a list.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class ListAddress {
	
	private ArrayList<MemberAddress> ListAddress;

	/**
	 * Returns the stored list itself, so changes made through it also change this bean.
	 */
	public ArrayList<MemberAddress> getListAddress() {
		return ListAddress;
	}

	public void setListAddress(ArrayList<MemberAddress> listAddress) {
		ListAddress = listAddress;
	}

	@Override
	public String toString() {
		return "ListAddress [ListAddress=" + ListAddress + "]";
	}
	
	
}
