/*
 * Mutable holder for one seller list entry: ten private fields with unchecked getters and setters,
 * including a distance kept as text and one float coordinate pair, plus a toString that prints
 * each field once. An unset string reads as null and an unset number as 0.
 */
package cn.norvovik.entity;

public class SellerObjBean {

	private String Address;
	/**
	 * Distance is text, so comparing values as strings puts "10" before "9"; any numeric ordering
	 * has to parse the text first.
	 */
	private String Distance;
	private String GoodsNo;
	private int IsEnable;
	/**
	 * Only the _B coordinate pair exists here, stored as floats of about seven significant digits.
	 */
	private float Latitude_B;
	private float Longtitude_B;
	private String OpeningTime;
	private int RNumber;
	private int SellerID;
	private String SellerName;

	public String getAddress() {
		return Address;
	}

	public String getDistance() {
		return Distance;
	}

	public String getGoodsNo() {
		return GoodsNo;
	}

	public int getIsEnable() {
		return IsEnable;
	}

	public float getLatitude_B() {
		return Latitude_B;
	}

	public float getLongtitude_B() {
		return Longtitude_B;
	}

	public String getOpeningTime() {
		return OpeningTime;
	}

	public int getRNumber() {
		return RNumber;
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

	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}

	public void setIsEnable(int isEnable) {
		IsEnable = isEnable;
	}

	public void setLatitude_B(float latitudeB) {
		Latitude_B = latitudeB;
	}

	public void setLongtitude_B(float longtitudeB) {
		Longtitude_B = longtitudeB;
	}

	public void setOpeningTime(String openingTime) {
		OpeningTime = openingTime;
	}

	public void setRNumber(int rNumber) {
		RNumber = rNumber;
	}

	public void setSellerID(int sellerID) {
		SellerID = sellerID;
	}

	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}

	@Override
	public String toString() {
		// Fields are printed once each, in declaration order, and a null string appears as the
		// text "null".
		return "SellerObjBean [Address=" + Address + ", Distance=" + Distance
				+ ", GoodsNo=" + GoodsNo + ", IsEnable=" + IsEnable
				+ ", Latitude_B=" + Latitude_B + ", Longtitude_B="
				+ Longtitude_B + ", OpeningTime=" + OpeningTime + ", RNumber="
				+ RNumber + ", SellerID=" + SellerID + ", SellerName="
				+ SellerName + "]";
	}
	

}
