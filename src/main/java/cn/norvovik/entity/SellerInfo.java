/*
 * Mutable record of one seller's details: text fields, several integer IDs and counts, and two
 * float coordinate pairs, each exposed through an unchecked getter and setter. Nothing is
 * validated or derived, so an unset string reads as null and an unset number as 0. The only logic
 * is toString, which builds a debug line of every field, then repeats the same values through
 * their getters and appends Object identity details.
 */
package cn.norvovik.entity;

/**
 * 商家
 */
public class SellerInfo {
	private String AC;// 推荐语
	private String Address;// 商家地址
	private String BC;// 折扣最频繁商品
	private String BusLine;// 公交线路
	private String Clause;// 商家规则
	private String ClauseApp;// app规则
	private String Fax;// 联系人号码
	private String GoodsNo;// 商品商家编号
	/**
	 * Coordinates are floats, which keep about seven significant digits; a value such as
	 * 116.404269 is stored as the nearest float, about 116.40427, so digits past roughly the fifth
	 * decimal place are lost.
	 */
	private float Latitude_B;// 纬度百度
	private float Latitude_G;// 纬度谷歌
	private float Longtitude_B;// 经度百度
	private float Longtitude_G;// 经度谷歌
	private String OpeningTime;// 营业时间
	private String ParkingPath;// 停车场路线
	private int Qty;// 商家卡数量
	private int RNumber;
	private int SellerBrand_ID;// 品牌ID
	private String SellerBrand_Name;// 品牌名称
	private String SellerImgPath;// 商家图片
	private String SellerName;// 商家名称
	private int SellerType;// 商家类型

	/**
	 * Both activity IDs start at 0 and stay 0 until set, so this class cannot tell an ID of 0 from
	 * one that was never filled in.
	 */
	private int Shop_ActivityGoods_ID;
	private int Shop_Activity_ID;

	private int Shop_Seller_ID;// 商家ID
	private String Tag;// 标签
	private String Tel;// 商家电话

	/**
	 * Each getter returns its field as stored, with no default or conversion, so a missing string
	 * comes back as null.
	 */
	public String getAC() {
		return AC;
	}

	public String getAddress() {
		return Address;
	}

	public String getBC() {
		return BC;
	}

	public String getBusLine() {
		return BusLine;
	}

	public String getClause() {
		return Clause;
	}

	public String getClauseApp() {
		return ClauseApp;
	}

	public String getFax() {
		return Fax;
	}

	public String getGoodsNo() {
		return GoodsNo;
	}

	public float getLatitude_B() {
		return Latitude_B;
	}

	public float getLatitude_G() {
		return Latitude_G;
	}

	public float getLongtitude_B() {
		return Longtitude_B;
	}

	public float getLongtitude_G() {
		return Longtitude_G;
	}

	public String getOpeningTime() {
		return OpeningTime;
	}

	public String getParkingPath() {
		return ParkingPath;
	}

	public int getQty() {
		return Qty;
	}

	public int getRNumber() {
		return RNumber;
	}

	public int getSellerBrand_ID() {
		return SellerBrand_ID;
	}

	public String getSellerBrand_Name() {
		return SellerBrand_Name;
	}

	public String getSellerImgPath() {
		return SellerImgPath;
	}

	public String getSellerName() {
		return SellerName;
	}

	public int getSellerType() {
		return SellerType;
	}

	public int getShop_ActivityGoods_ID() {
		return Shop_ActivityGoods_ID;
	}

	public int getShop_Activity_ID() {
		return Shop_Activity_ID;
	}

	public int getShop_Seller_ID() {
		return Shop_Seller_ID;
	}

	public String getTag() {
		return Tag;
	}

	public String getTel() {
		return Tel;
	}

	/**
	 * Each setter overwrites its field with whatever it receives, including null, empty strings or
	 * negative numbers.
	 */
	public void setAC(String aC) {
		AC = aC;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setBC(String bC) {
		BC = bC;
	}

	public void setBusLine(String busLine) {
		BusLine = busLine;
	}

	public void setClause(String clause) {
		Clause = clause;
	}

	public void setClauseApp(String clauseApp) {
		ClauseApp = clauseApp;
	}

	public void setFax(String fax) {
		Fax = fax;
	}

	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}

	/**
	 * The parameter name drops the underscore but the value goes to the underscored field; the _B
	 * and _G pairs are separate, so setting one pair leaves the other unchanged.
	 */
	public void setLatitude_B(float latitudeB) {
		Latitude_B = latitudeB;
	}

	public void setLatitude_G(float latitudeG) {
		Latitude_G = latitudeG;
	}

	public void setLongtitude_B(float longtitudeB) {
		Longtitude_B = longtitudeB;
	}

	public void setLongtitude_G(float longtitudeG) {
		Longtitude_G = longtitudeG;
	}

	public void setOpeningTime(String openingTime) {
		OpeningTime = openingTime;
	}

	public void setParkingPath(String parkingPath) {
		ParkingPath = parkingPath;
	}

	public void setQty(int qty) {
		Qty = qty;
	}

	public void setRNumber(int rNumber) {
		RNumber = rNumber;
	}

	public void setSellerBrand_ID(int sellerBrandID) {
		SellerBrand_ID = sellerBrandID;
	}

	public void setSellerBrand_Name(String sellerBrandName) {
		SellerBrand_Name = sellerBrandName;
	}

	public void setSellerImgPath(String sellerImgPath) {
		SellerImgPath = sellerImgPath;
	}

	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}

	public void setSellerType(int sellerType) {
		SellerType = sellerType;
	}

	public void setShop_ActivityGoods_ID(int shopActivityGoodsID) {
		Shop_ActivityGoods_ID = shopActivityGoodsID;
	}

	public void setShop_Activity_ID(int shopActivityID) {
		Shop_Activity_ID = shopActivityID;
	}

	public void setShop_Seller_ID(int shopSellerID) {
		Shop_Seller_ID = shopSellerID;
	}

	public void setTag(String tag) {
		Tag = tag;
	}

	public void setTel(String tel) {
		Tel = tel;
	}

	/**
	 * Every field appears twice in the result, first read directly and then through its getter,
	 * and because the getters return the fields unchanged, both halves always match.
	 */
	@Override
	public String toString() {
		// The class does not override hashCode, so hashCode() is the identity hash, and
		// super.toString() is Object's form, class name plus "@" plus that hash in hex; two
		// instances with equal fields therefore still print different endings.
		return "SellerInfo [AC=" + AC + ", Address=" + Address + ", BC=" + BC
				+ ", BusLine=" + BusLine + ", Clause=" + Clause
				+ ", ClauseApp=" + ClauseApp + ", Fax=" + Fax + ", GoodsNo="
				+ GoodsNo + ", Latitude_B=" + Latitude_B + ", Latitude_G="
				+ Latitude_G + ", Longtitude_B=" + Longtitude_B
				+ ", Longtitude_G=" + Longtitude_G + ", OpeningTime="
				+ OpeningTime + ", ParkingPath=" + ParkingPath + ", Qty=" + Qty
				+ ", RNumber=" + RNumber + ", SellerBrand_ID=" + SellerBrand_ID
				+ ", SellerBrand_Name=" + SellerBrand_Name + ", SellerImgPath="
				+ SellerImgPath + ", SellerName=" + SellerName
				+ ", SellerType=" + SellerType + ", Shop_ActivityGoods_ID="
				+ Shop_ActivityGoods_ID + ", Shop_Activity_ID="
				+ Shop_Activity_ID + ", Shop_Seller_ID=" + Shop_Seller_ID
				+ ", Tag=" + Tag + ", Tel=" + Tel + ", getAC()=" + getAC()
				+ ", getAddress()=" + getAddress() + ", getBC()=" + getBC()
				+ ", getBusLine()=" + getBusLine() + ", getClause()="
				+ getClause() + ", getClauseApp()=" + getClauseApp()
				+ ", getFax()=" + getFax() + ", getGoodsNo()=" + getGoodsNo()
				+ ", getLatitude_B()=" + getLatitude_B() + ", getLatitude_G()="
				+ getLatitude_G() + ", getLongtitude_B()=" + getLongtitude_B()
				+ ", getLongtitude_G()=" + getLongtitude_G()
				+ ", getOpeningTime()=" + getOpeningTime()
				+ ", getParkingPath()=" + getParkingPath() + ", getQty()="
				+ getQty() + ", getRNumber()=" + getRNumber()
				+ ", getSellerBrand_ID()=" + getSellerBrand_ID()
				+ ", getSellerBrand_Name()=" + getSellerBrand_Name()
				+ ", getSellerImgPath()=" + getSellerImgPath()
				+ ", getSellerName()=" + getSellerName() + ", getSellerType()="
				+ getSellerType() + ", getShop_ActivityGoods_ID()="
				+ getShop_ActivityGoods_ID() + ", getShop_Activity_ID()="
				+ getShop_Activity_ID() + ", getShop_Seller_ID()="
				+ getShop_Seller_ID() + ", getTag()=" + getTag() + ", getTel()="
				+ getTel() + ", getClass()=" + getClass() + ", hashCode()="
				+ hashCode() + ", toString()=" + super.toString() + "]";
	}

}
