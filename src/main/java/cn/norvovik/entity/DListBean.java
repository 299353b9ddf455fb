/*
 * Holds one listing row with every field typed as String, including the two prices, the distance
 * and IsExclusive, each reached through a plain getter and setter. The fields are package-private,
 * so code in the same package can bypass the accessors.
 */
package cn.norvovik.entity;

public class DListBean {
	/**
	 * Because DPrice and RPrice are strings, comparing or summing them requires parsing, and a
	 * null or non-numeric value fails at that point rather than here.
	 */
	String DPrice;
	String DispType;
	String Distance;
	String GoodsNo;
	/**
	 * IsExclusive is a String, not a boolean, so any test on it compares text.
	 */
	String IsExclusive;
	String PName;
	String PackageNo;
	String PicPath;
	String RPrice;
	String SellerBrand_Name;
	String Status;
	String Title;
	
	public String getDPrice() {
		return DPrice;
	}
	public String getDispType() {
		return DispType;
	}
	public String getDistance() {
		return Distance;
	}
	public String getGoodsNo() {
		return GoodsNo;
	}
	public String getIsExclusive() {
		return IsExclusive;
	}
	public String getPName() {
		return PName;
	}
	public String getPackageNo() {
		return PackageNo;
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
	public String getStatus() {
		return Status;
	}
	public String getTitle() {
		return Title;
	}
	public void setDPrice(String dPrice) {
		DPrice = dPrice;
	}
	public void setDispType(String dispType) {
		DispType = dispType;
	}
	public void setDistance(String distance) {
		Distance = distance;
	}
	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}
	public void setIsExclusive(String isExclusive) {
		IsExclusive = isExclusive;
	}
	public void setPName(String pName) {
		PName = pName;
	}
	public void setPackageNo(String packageNo) {
		PackageNo = packageNo;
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
	public void setStatus(String status) {
		Status = status;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
	
}
