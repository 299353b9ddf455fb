/*
 * Holds the details of one item inside a BuyCarListItem: name, numbers, price, picture, seller,
 * status, title and several time values, with plain getters and setters and a toString that prints
 * every field.
 */
package cn.norvovik.app.bean;

/**
 *	ListDetail 物件详情
 */
public class BuyCarListDetail {
	private String GoodsName;
	private String GoodsNo;
	private String GoodsNumber;
	private String IDS;
	/**
	 * Number is an int while GoodsNumber is a String; the two are set separately and nothing in
	 * this class keeps them in step.
	 */
	private int Number;
	/**
	 * OverdueTime is a String while RTime is an int and ServerTime a Long; no conversion between
	 * them happens in this class.
	 */
	private String OverdueTime;
	private String PicPath;
	/**
	 * Held as a float, which stores most decimal amounts, such as 0.1, only approximately.
	 */
	private float Price;
	private int RTime;
	private String SellerName;
	/**
	 * A boxed Long, so it can be null, and getServerTime returns it as is; unboxing a null value
	 * into a long throws NullPointerException.
	 */
	private Long ServerTime;
	private String Status;
	private String Title;
	
	
	public String getGoodsName() {
		return GoodsName;
	}
	public String getGoodsNo() {
		return GoodsNo;
	}
	public String getGoodsNumber() {
		return GoodsNumber;
	}
	public String getIDS() {
		return IDS;
	}
	public int getNumber() {
		return Number;
	}
	public String getOverdueTime() {
		return OverdueTime;
	}
	public String getPicPath() {
		return PicPath;
	}
	public float getPrice() {
		return Price;
	}
	public int getRTime() {
		return RTime;
	}
	public String getSellerName() {
		return SellerName;
	}
	public Long getServerTime() {
		return ServerTime;
	}
	public String getStatus() {
		return Status;
	}
	public String getTitle() {
		return Title;
	}
	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}
	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}
	public void setGoodsNumber(String goodsNumber) {
		GoodsNumber = goodsNumber;
	}
	public void setIDS(String iDS) {
		IDS = iDS;
	}
	public void setNumber(int number) {
		Number = number;
	}
	public void setOverdueTime(String overdueTime) {
		OverdueTime = overdueTime;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setPrice(float price) {
		Price = price;
	}
	public void setRTime(int rTime) {
		RTime = rTime;
	}
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	public void setServerTime(Long serverTime) {
		ServerTime = serverTime;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
	@Override
	public String toString() {
		return "BuyCarListDetail [GoodsName=" + GoodsName + ", GoodsNo="
				+ GoodsNo + ", GoodsNumber=" + GoodsNumber + ", IDS=" + IDS
				+ ", Number=" + Number + ", OverdueTime=" + OverdueTime
				+ ", PicPath=" + PicPath + ", Price=" + Price + ", RTime="
				+ RTime + ", SellerName=" + SellerName + ", ServerTime="
				+ ServerTime + ", Status=" + Status + ", Title=" + Title + "]";
	}
	
}
