/*
 * Holds one coupon's details: text fields, picture and barcode paths, seller and brand names,
 * status strings, a URL and size strings, plus three int fields and two picture lists. The fields
 * have no access modifier, so classes in cn.norvovik.entity can read and write them directly as
 * well as through the accessors. The accessors only get or set values; nothing converts types or
 * checks that fields agree.
 */
package cn.norvovik.entity;

import java.util.List;

/**
 * There is no toString override, so printing an instance gives Object's default class name and
 * hash rather than the field values.
 */
public class Coupons_infoBean {
	String AdvPicPath;
	String BarCode;
	String BarCodePath;
	String BrandName;
	String CName;
	String Category;
	String Clause;
	String Deadline;
	String Description;
	String ExDate;
	String Heigth;
	String ID;
	/**
	 * MCID, MustLogin and OpenType are the only int fields; every other scalar, including Price,
	 * ID and the sizes, is a String and must be parsed before any arithmetic.
	 */
	int MCID;
	String Message;
	int MustLogin;
	String Name;
	String Notice;
	int OpenType;
	String PicPath;
	String Price;
	String SellerName;
	/**
	 * Status and StatusName are stored separately, and setting one never updates the other.
	 */
	String Status;
	String StatusName;
	String Title;
	String Url;
	/**
	 * Width and Heigth are strings with no link to the Height and Widht held in the
	 * Coupon_InfoBean_ListPic entries.
	 */
	String Width;
	/**
	 * The two lists have different element types and each starts null; each setter stores the
	 * reference it is given, so each getter returns null until set and afterwards returns the
	 * caller's own list object.
	 */
	List<Coupon_InfoBean_ListPic> coupon_InfoBean_ListBean;
	List<Mycoupon_infoBean_ListPic> mycoupon_InfoBean_ListBean;
	
	public String getAdvPicPath() {
		return AdvPicPath;
	}
	public String getBarCode() {
		return BarCode;
	}
	public String getBarCodePath() {
		return BarCodePath;
	}
	public String getBrandName() {
		return BrandName;
	}
	public String getCName() {
		return CName;
	}
	public String getCategory() {
		return Category;
	}
	public String getClause() {
		return Clause;
	}
	public List<Coupon_InfoBean_ListPic> getCoupon_InfoBean_ListBean() {
		return coupon_InfoBean_ListBean;
	}
	public String getDeadline() {
		return Deadline;
	}
	public String getDescription() {
		return Description;
	}
	public String getExDate() {
		return ExDate;
	}
	public String getHeigth() {
		return Heigth;
	}
	public String getID() {
		return ID;
	}
	public int getMCID() {
		return MCID;
	}
	public String getMessage() {
		return Message;
	}
	public int getMustLogin() {
		return MustLogin;
	}
	public List<Mycoupon_infoBean_ListPic> getMycoupon_InfoBean_ListBean() {
		return mycoupon_InfoBean_ListBean;
	}
	public String getName() {
		return Name;
	}
	public String getNotice() {
		return Notice;
	}
	public int getOpenType() {
		return OpenType;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getPrice() {
		return Price;
	}
	public String getSellerName() {
		return SellerName;
	}
	public String getStatus() {
		return Status;
	}
	public String getStatusName() {
		return StatusName;
	}
	public String getTitle() {
		return Title;
	}
	public String getUrl() {
		return Url;
	}
	public String getWidth() {
		return Width;
	}
	public void setAdvPicPath(String advPicPath) {
		AdvPicPath = advPicPath;
	}
	public void setBarCode(String barCode) {
		BarCode = barCode;
	}
	public void setBarCodePath(String barCodePath) {
		BarCodePath = barCodePath;
	}
	public void setBrandName(String brandName) {
		BrandName = brandName;
	}
	public void setCName(String cName) {
		CName = cName;
	}
	public void setCategory(String category) {
		Category = category;
	}
	public void setClause(String clause) {
		Clause = clause;
	}
	public void setCoupon_InfoBean_ListBean(
			List<Coupon_InfoBean_ListPic> coupon_InfoBean_ListBean) {
		this.coupon_InfoBean_ListBean = coupon_InfoBean_ListBean;
	}
	public void setDeadline(String deadline) {
		Deadline = deadline;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public void setExDate(String exDate) {
		ExDate = exDate;
	}
	public void setHeigth(String heigth) {
		Heigth = heigth;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public void setMCID(int mCID) {
		MCID = mCID;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public void setMustLogin(int mustLogin) {
		MustLogin = mustLogin;
	}
	public void setMycoupon_InfoBean_ListBean(
			List<Mycoupon_infoBean_ListPic> mycoupon_InfoBean_ListBean) {
		this.mycoupon_InfoBean_ListBean = mycoupon_InfoBean_ListBean;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setNotice(String notice) {
		Notice = notice;
	}
	public void setOpenType(int openType) {
		OpenType = openType;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setStatusName(String statusName) {
		StatusName = statusName;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public void setUrl(String url) {
		Url = url;
	}
	public void setWidth(String width) {
		Width = width;
	}
	
	
	
}
