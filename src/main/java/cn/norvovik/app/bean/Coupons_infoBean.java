/*
 * Collects the properties of one coupon: text and status fields, image paths and sizes, and two
 * lists of picture beans. Each accessor only reads or replaces one field, with no validation,
 * defaults or derived values, so nothing here keeps the fields consistent with each other. The
 * fields are package-private, so code in the same package can read or write them directly without
 * going through the setters.
 */
package cn.norvovik.app.bean;

import java.util.List;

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
	/**
	 * Heigth and Width are Strings here, unlike the int sizes in ImageList and GuidPage. The
	 * accessor names getHeigth and setHeigth follow this field's spelling.
	 */
	String Heigth;
	/**
	 * ID is a String while MCID is an int, so the two identifiers cannot be compared without a
	 * conversion.
	 */
	String ID;
	/**
	 * MCID, MustLogin and OpenType are the only int fields here, and they read as 0 when never
	 * set.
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
	String Status;
	String StatusName;
	String Title;
	String Url;
	String Width;
	/**
	 * The two picture lists have different element types and are set independently; either one is
	 * null if it is never assigned.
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
	/**
	 * Returns the stored list object itself, so changes a caller makes to it show up in this bean.
	 */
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
	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list are
	 * visible through the getter.
	 */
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
	/**
	 * Stores the reference as given, exactly as setCoupon_InfoBean_ListBean does; a null argument
	 * leaves the field null.
	 */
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
