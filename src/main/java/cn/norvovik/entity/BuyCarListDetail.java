/*
 * Flat holder for one detail row, the element type of BuyCarListItem's ListDetail, mixing goods,
 * seller, price, count and time fields behind plain getters and setters with no checks. Its
 * toString prints every field, and this is the text that appears nested when a BuyCarListItem or
 * BuyCarItem is printed.
 */
package cn.norvovik.entity;

public class BuyCarListDetail {
	private String GoodsName;
	private String GoodsNo;
	/**
	 * GoodsNumber is a String while Number is an int; the two are stored separately and nothing
	 * keeps them in step.
	 */
	private String GoodsNumber;
	private String IDS;
	private int Number;
	/**
	 * OverdueTime is a String here, unlike the long of the same name in BuyCarBean, so it must be
	 * parsed before any numeric comparison.
	 */
	private String OverdueTime;
	private String PicPath;
	/**
	 * Price is a float, so a value such as 0.1 is held only approximately, and summing many prices
	 * accumulates rounding error.
	 */
	private float Price;
	private int RTime;
	private String SellerName;
	/**
	 * ServerTime is a boxed Long that stays null until set; assigning getServerTime() to a
	 * primitive long before then throws NullPointerException.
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
