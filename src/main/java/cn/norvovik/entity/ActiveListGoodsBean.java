/*
 * Holds one goods item, the element type of ActiveDetailBean's ListGoods, as string and int fields
 * with plain getters and setters and a toString listing every field.
 */
package cn.norvovik.entity;

public class ActiveListGoodsBean {

	/**
	 * DPrice and RPrice are Strings, so the text stays exactly as set ("9.90" keeps its trailing
	 * zero) and any arithmetic needs the caller to parse it first.
	 */
	private String DPrice;
	private int DispType;
	private String Distance;
	private String GoodsNo;
	private int IsExclusive;
	private String PName;
	private String PicPath;
	private String RPrice;
	private String SellerBrand_Name;
	private int Shop_Activity_ID;
	/**
	 * Status is a String here, unlike the int Status of ActiveDetailBean, so comparisons need
	 * equals rather than ==.
	 */
	private String Status;
	private String Title;

	public String getDPrice() {
		return DPrice;
	}

	public int getDispType() {
		return DispType;
	}

	public String getDistance() {
		return Distance;
	}

	public String getGoodsNo() {
		return GoodsNo;
	}

	public int getIsExclusive() {
		return IsExclusive;
	}

	public String getPName() {
		return PName;
	}

	public String getPicPath() {
		return PicPath;
	}

	public String getRPrice() {
		return RPrice;
	}

	public String getSellerBrand_Name() {
		return SellerBrand_Name;
	}

	public int getShop_Activity_ID() {
		return Shop_Activity_ID;
	}

	public String getStatus() {
		return Status;
	}

	public String getTitle() {
		return Title;
	}

	public void setDPrice(String dPrice) {
		DPrice = dPrice;
	}

	public void setDispType(int dispType) {
		DispType = dispType;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}

	public void setIsExclusive(int isExclusive) {
		IsExclusive = isExclusive;
	}

	public void setPName(String pName) {
		PName = pName;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setRPrice(String rPrice) {
		RPrice = rPrice;
	}

	public void setSellerBrand_Name(String sellerBrand_Name) {
		SellerBrand_Name = sellerBrand_Name;
	}

	public void setShop_Activity_ID(int shop_Activity_ID) {
		Shop_Activity_ID = shop_Activity_ID;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public void setTitle(String title) {
		Title = title;
	}

	@Override
	public String toString() {
		// ActiveDetailBean.toString embeds this output once for each element of its ListGoods.
		return "ActiveListGoodsBean [DPrice=" + DPrice + ", DispType="
				+ DispType + ", Distance=" + Distance + ", GoodsNo=" + GoodsNo
				+ ", IsExclusive=" + IsExclusive + ", PName=" + PName
				+ ", PicPath=" + PicPath + ", RPrice=" + RPrice
				+ ", SellerBrand_Name=" + SellerBrand_Name
				+ ", Shop_Activity_ID=" + Shop_Activity_ID + ", Status="
				+ Status + ", Title=" + Title + "]";
	}

}
