/*
 * Carries one seller's listing: its address, distance, opening time, enable flag, id and name.
 * Each accessor reads or writes its field directly without checks, so absent values stay null for
 * Strings and 0 for ints.
 */
package cn.norvovik.app.bean;

public class SellObjectBean {
	private String Address;
	/**
	 * Distance is stored as text, not a number, so any sorting by distance needs parsing first.
	 */
	private String Distance;
	/**
	 * IsEnable is an int rather than a boolean; no meaning is attached to its values here.
	 */
	private int IsEnable;
	private String OpeningTime;
	private int SellerID;
	private String SellerName;

	public String getAddress() {
		return this.Address;
	}

	public String getDistance() {
		return this.Distance;
	}

	public int getIsEnable() {
		return this.IsEnable;
	}

	public String getOpeningTime() {
		return this.OpeningTime;
	}

	public int getSellerID() {
		return this.SellerID;
	}

	public String getSellerName() {
		return this.SellerName;
	}

	public void setAddress(String address) {
		this.Address = address;
	}

	public void setDistance(String distance) {
		this.Distance = distance;
	}

	public void setIsEnable(int isEnable) {
		this.IsEnable = isEnable;
	}

	public void setOpeningTime(String openingTime) {
		this.OpeningTime = openingTime;
	}

	public void setSellerID(int sellerID) {
		this.SellerID = sellerID;
	}

	public void setSellerName(String sellerName) {
		this.SellerName = sellerName;
	}
}
