/*
 * Holds a fuller seller record than SellObjectBean, adding a goods number, coordinates, a count
 * and a brand id and name. Accessors store and return values unchanged. toString renders every
 * field into a single line, and VoucherDetail embeds this bean through its SellerObj field, so its
 * text also appears inside VoucherDetail's toString.
 */
package cn.norvovik.app.bean;

public class SellerObjBean {
	private String Address;
	private String Distance;
	private String GoodsNo;
	private int IsEnable;
	/**
	 * Latitude_B and Longtitude_B are float, which keeps only about seven significant decimal
	 * digits; a coordinate with three integer digits therefore keeps roughly four decimal places,
	 * and extra precision is lost on setting.
	 */
	private float Latitude_B;
	private float Longtitude_B;
	private String OpeningTime;
	/**
	 * RNumber, SellerBand_ID and SellerID are unchecked ints that read 0 until set.
	 */
	private int RNumber;
	private int SellerBand_ID;
	private String SellerBand_Name;
	private int SellerID;
	private String SellerName;

	public String getAddress() {
		return this.Address;
	}

	public String getDistance() {
		return this.Distance;
	}

	public String getGoodsNo() {
		return this.GoodsNo;
	}

	public int getIsEnable() {
		return this.IsEnable;
	}

	public float getLatitude_B() {
		return this.Latitude_B;
	}

	public float getLongtitude_B() {
		return this.Longtitude_B;
	}

	public String getOpeningTime() {
		return this.OpeningTime;
	}

	public int getRNumber() {
		return this.RNumber;
	}

	public int getSellerBand_ID() {
		return this.SellerBand_ID;
	}

	public String getSellerBand_Name() {
		return this.SellerBand_Name;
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

	public void setGoodsNo(String goodsNo) {
		this.GoodsNo = goodsNo;
	}

	public void setIsEnable(int isEnable) {
		this.IsEnable = isEnable;
	}

	public void setLatitude_B(float latitude_B) {
		this.Latitude_B = latitude_B;
	}

	public void setLongtitude_B(float longtitude_B) {
		this.Longtitude_B = longtitude_B;
	}

	public void setOpeningTime(String openingTime) {
		this.OpeningTime = openingTime;
	}

	public void setRNumber(int rNumber) {
		this.RNumber = rNumber;
	}

	public void setSellerBand_ID(int sellerBand_ID) {
		this.SellerBand_ID = sellerBand_ID;
	}

	public void setSellerBand_Name(String sellerBand_Name) {
		this.SellerBand_Name = sellerBand_Name;
	}

	public void setSellerID(int sellerID) {
		this.SellerID = sellerID;
	}

	public void setSellerName(String sellerName) {
		this.SellerName = sellerName;
	}

	@Override
	public String toString() {
		// Concatenates fields in declaration order; a null String prints as "null" and the floats
		// go through Float.toString, so a coordinate of 30.5f prints as 30.5.
		return "SellerObjBean [Address=" + this.Address + ", Distance=" + this.Distance + ", GoodsNo=" + this.GoodsNo
				+ ", IsEnable=" + this.IsEnable + ", Latitude_B=" + this.Latitude_B + ", Longtitude_B="
				+ this.Longtitude_B + ", OpeningTime=" + this.OpeningTime + ", RNumber=" + this.RNumber
				+ ", SellerBand_ID=" + this.SellerBand_ID + ", SellerBand_Name=" + this.SellerBand_Name + ", SellerID="
				+ this.SellerID + ", SellerName=" + this.SellerName + "]";
	}
}
