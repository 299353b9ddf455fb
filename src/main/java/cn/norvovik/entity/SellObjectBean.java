/*
 * Mutable holder for one seller entry: six values, each read and written through a plain getter
 * and setter with no checks, so an unset string reads as null and an unset int as 0.
 */
package cn.norvovik.entity;

public class SellObjectBean {

	/**
	 * These fields have no access modifier, so any class in this package can change them without
	 * going through the setters.
	 */
	int IsEnable;
	int SellerID;
	String Address;
	String Distance;
	String OpeningTime;
	String SellerName;

	public String getAddress() {
		return Address;
	}

	public String getDistance() {
		return Distance;
	}

	public int getIsEnable() {
		return IsEnable;
	}

	public String getOpeningTime() {
		return OpeningTime;
	}

	public int getSellerID() {
		return SellerID;
	}

	public String getSellerName() {
		return SellerName;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public void setIsEnable(int isEnable) {
		IsEnable = isEnable;
	}

	public void setOpeningTime(String openingTime) {
		OpeningTime = openingTime;
	}

	public void setSellerID(int sellerID) {
		SellerID = sellerID;
	}

	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}

}
