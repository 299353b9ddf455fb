/*
 * Mutable record for one entry with goods, seller, price, two pairs of coordinates, several time
 * values and per-entry flags, each held as a private field behind one getter and one setter. The
 * accessors only read or overwrite a field; nothing validates, converts or links values, so
 * callers must keep related fields consistent themselves. Unset fields keep the Java defaults: 0
 * for ints and longs, 0.0 for doubles and null for strings.
 */
package cn.norvovik.entity;

public class BuyCarBean {
	private int ID;
	private String BrandPic;
	private String Distance;
	private int Shop_Seller_ID;
	private int Shop_ShoppingCart_ID;
	private int IsValidate;
	private int Shop_Activity_ID;
	private int Source;
	private String GoodsNo;
	private String ShoppingCartTime;
	private String GoodsName;
	private String PicPath;
	/**
	 * Price and RPrice are independent doubles; no code here derives one from the other or rounds
	 * them, so any comparison or display formatting happens in the caller.
	 */
	private double Price;
	private double RPrice;
	/**
	 * Coordinates come in two pairs, suffixed _G and _B, stored separately with no conversion
	 * between them; setting one pair leaves the other at whatever it held, which is 0.0 if it was
	 * never set.
	 */
	private double Latitude_G;
	private double Longtitude_G;
	private int PCategory_ID;
	private String PCategory_Name;
	private String Title;
	private double Latitude_B;
	private double Longtitude_B;
	/**
	 * ExcTime_E, ExcTime_S and OverdueTime are longs, while ShoppingCartTime and lastTime are
	 * strings, so time values arrive in two forms and only the long ones can be compared
	 * numerically without parsing.
	 */
	private long ExcTime_E;
	private long ExcTime_S;
	private long OverdueTime;
	/**
	 * No bound is enforced on Number, so a setter call with 0 or a negative count is stored
	 * exactly as given.
	 */
	private int Number;
	private String SellerType;
	private String SellerName;
	private String Status;

	/**
	 * serverTime is kept apart from the other time fields and stays 0 until setServerTime is
	 * called.
	 */
	private long serverTime;

	/**
	 * statusFlg and editFlg are ints that sit beside the string Status; setting any one of the
	 * three never updates the others.
	 */
	private int statusFlg;
	/**
	 * The explicit 0 matches the int default, so a new instance reads 0 from getEditFlg until it
	 * is set.
	 */
	private int editFlg = 0;
	private String lastTime;

	public String getBrandPic() {
		return BrandPic;
	}

	public String getDistance() {
		return Distance;
	}

	public int getEditFlg() {
		return editFlg;
	}

	public long getExcTime_E() {
		return ExcTime_E;
	}

	public long getExcTime_S() {
		return ExcTime_S;
	}

	public String getGoodsName() {
		return GoodsName;
	}

	public String getGoodsNo() {
		return GoodsNo;
	}

	public int getID() {
		return ID;
	}

	public int getIsValidate() {
		return IsValidate;
	}

	public String getLastTime() {
		return lastTime;
	}

	public double getLatitude_B() {
		return Latitude_B;
	}

	public double getLatitude_G() {
		return Latitude_G;
	}

	public double getLongtitude_B() {
		return Longtitude_B;
	}

	public double getLongtitude_G() {
		return Longtitude_G;
	}

	public int getNumber() {
		return Number;
	}

	public long getOverdueTime() {
		return OverdueTime;
	}

	public int getPCategory_ID() {
		return PCategory_ID;
	}

	public String getPCategory_Name() {
		return PCategory_Name;
	}

	public String getPicPath() {
		return PicPath;
	}

	public double getPrice() {
		return Price;
	}

	public double getRPrice() {
		return RPrice;
	}

	public String getSellerName() {
		return SellerName;
	}

	public String getSellerType() {
		return SellerType;
	}

	public long getServerTime() {
		return serverTime;
	}

	public int getShop_Activity_ID() {
		return Shop_Activity_ID;
	}

	public int getShop_Seller_ID() {
		return Shop_Seller_ID;
	}

	public int getShop_ShoppingCart_ID() {
		return Shop_ShoppingCart_ID;
	}

	public String getShoppingCartTime() {
		return ShoppingCartTime;
	}

	public int getSource() {
		return Source;
	}

	public String getStatus() {
		return Status;
	}

	public int getStatusFlg() {
		return statusFlg;
	}

	public String getTitle() {
		return Title;
	}

	public void setBrandPic(String brandPic) {
		BrandPic = brandPic;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public void setEditFlg(int editFlg) {
		this.editFlg = editFlg;
	}

	public void setExcTime_E(long excTime_E) {
		ExcTime_E = excTime_E;
	}

	public void setExcTime_S(long excTime_S) {
		ExcTime_S = excTime_S;
	}

	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}

	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setIsValidate(int isValidate) {
		IsValidate = isValidate;
	}

	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}

	public void setLatitude_B(double latitude_B) {
		Latitude_B = latitude_B;
	}

	public void setLatitude_G(double latitude_G) {
		Latitude_G = latitude_G;
	}

	public void setLongtitude_B(double longtitude_B) {
		Longtitude_B = longtitude_B;
	}

	public void setLongtitude_G(double longtitude_G) {
		Longtitude_G = longtitude_G;
	}

	public void setNumber(int number) {
		Number = number;
	}

	public void setOverdueTime(long overdueTime) {
		OverdueTime = overdueTime;
	}

	public void setPCategory_ID(int pCategory_ID) {
		PCategory_ID = pCategory_ID;
	}

	public void setPCategory_Name(String pCategory_Name) {
		PCategory_Name = pCategory_Name;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public void setRPrice(double rPrice) {
		RPrice = rPrice;
	}

	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}

	public void setSellerType(String sellerType) {
		SellerType = sellerType;
	}

	public void setServerTime(long serverTime) {
		this.serverTime = serverTime;
	}

	public void setShop_Activity_ID(int shop_Activity_ID) {
		Shop_Activity_ID = shop_Activity_ID;
	}

	public void setShop_Seller_ID(int shop_Seller_ID) {
		Shop_Seller_ID = shop_Seller_ID;
	}

	public void setShop_ShoppingCart_ID(int shop_ShoppingCart_ID) {
		Shop_ShoppingCart_ID = shop_ShoppingCart_ID;
	}

	public void setShoppingCartTime(String shoppingCartTime) {
		ShoppingCartTime = shoppingCartTime;
	}

	public void setSource(int source) {
		Source = source;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public void setStatusFlg(int statusFlg) {
		this.statusFlg = statusFlg;
	}

	public void setTitle(String title) {
		Title = title;
	}

}
