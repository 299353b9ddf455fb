/*
 * Holds one list row of goods data: names, prices, distance, package and goods numbers, a picture
 * path and a status. Every field except RNumber and select_num is a String, so prices and distance
 * are held as text and need parsing before any arithmetic. Each accessor only reads or replaces
 * one field.
 */
package cn.norvovik.app.bean;

public class DListBean {
	String DPrice;
	String DispType;
	String Distance;
	String GoodsNo;
	/**
	 * IsExclusive is a String here but an int in GoodsDetailBean, so a value moved between the two
	 * classes needs conversion.
	 */
	String IsExclusive;
	String PName;
	String PackageNo;
	String PicPath;
	int RNumber;
	String RPrice;
	String SellerBrand_Name;
	String Status;
	String Title;
	/**
	 * select_num is the only lowercase-named field and, like RNumber, starts at 0. setSelect_num
	 * needs this. because its parameter has the same name as the field.
	 */
	int select_num;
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
	public int getRNumber() {
		return RNumber;
	}
	public String getRPrice() {
		return RPrice;
	}
	public int getSelect_num() {
		return select_num;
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
	public void setRNumber(int rNumber) {
		RNumber = rNumber;
	}
	public void setRPrice(String rPrice) {
		RPrice = rPrice;
	}
	public void setSelect_num(int select_num) {
		this.select_num = select_num;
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
