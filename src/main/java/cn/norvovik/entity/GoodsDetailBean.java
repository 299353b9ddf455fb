/*
 * Holds the data for one goods entry: display texts, prices and times kept as strings, int flags
 * and counts, and nested ObjShareBean and SellObjectBean objects plus lists of ListPicBean and
 * ListSellerBean. The fields have no access modifier, so any class in cn.norvovik.entity can read
 * or assign them directly without using these accessors. It defines no toString, so printing it
 * shows only the class name and hash code.
 */
package cn.norvovik.entity;

import java.util.List;

public class GoodsDetailBean {
	String ButtonColor;
	String ButtonName;
	String ClauseApp;
	/**
	 * DPrice and RPrice are strings here, so any arithmetic or comparison needs parsing first, and
	 * a null or non-numeric value would fail at that point.
	 */
	String DPrice;
	String DescriptionApp;
	String ExpDate;
	String GoodsNo;
	// 已购买
	int HasBuy;
	int IsExclusive;
	int Limitations;
	// 下一场预告
	String NextInteval;
	int NextOpen;
	String NoticeText;
	String OTime;
	int OrderDetail_ID;
	String PName;
	String PackageNo;
	String RPrice;
	String RTime;
	String ReserveInfo;
	String SellerBrand_Name;
	// 卖家数量
	String SellerCount;
	/**
	 * Both list fields, Sellr_list and pic_list, start null and are stored by reference, so
	 * callers must check for null before iterating.
	 */
	List<ListSellerBean> Sellr_list;
	// 规格
	String Standard;
	String Status;
	String Title;
	/**
	 * These three fields start with a lowercase letter, so their setters use this. to reach the
	 * field past the parameter of the same name.
	 */
	ObjShareBean objShare;
	List<ListPicBean> pic_list;
	SellObjectBean sellobject;

	public String getButtonColor() {
		return ButtonColor;
	}

	public String getButtonName() {
		return ButtonName;
	}

	public String getClauseApp() {
		return ClauseApp;
	}

	public String getDPrice() {
		return DPrice;
	}

	public String getDescriptionApp() {
		return DescriptionApp;
	}

	public String getExpDate() {
		return ExpDate;
	}

	public String getGoodsNo() {
		return GoodsNo;
	}

	public int getHasBuy() {
		return HasBuy;
	}

	public int getIsExclusive() {
		return IsExclusive;
	}

	public int getLimitations() {
		return Limitations;
	}

	public String getNextInteval() {
		return NextInteval;
	}

	public int getNextOpen() {
		return NextOpen;
	}

	public String getNoticeText() {
		return NoticeText;
	}

	/**
	 * Times come back exactly as the strings that were stored; no parsing or format check happens
	 * here.
	 */
	public String getOTime() {
		return OTime;
	}

	public ObjShareBean getObjShare() {
		return objShare;
	}

	public int getOrderDetail_ID() {
		return OrderDetail_ID;
	}

	public String getPName() {
		return PName;
	}

	public String getPackageNo() {
		return PackageNo;
	}

	public List<ListPicBean> getPic_list() {
		return pic_list;
	}

	public String getRPrice() {
		return RPrice;
	}

	public String getRTime() {
		return RTime;
	}

	public String getReserveInfo() {
		return ReserveInfo;
	}

	public String getSellerBrand_Name() {
		return SellerBrand_Name;
	}

	public String getSellerCount() {
		return SellerCount;
	}

	public SellObjectBean getSellobject() {
		return sellobject;
	}

	public List<ListSellerBean> getSellr_list() {
		return Sellr_list;
	}

	public String getStandard() {
		return Standard;
	}

	public String getStatus() {
		return Status;
	}

	public String getTitle() {
		return Title;
	}

	public void setButtonColor(String buttonColor) {
		ButtonColor = buttonColor;
	}

	public void setButtonName(String buttonName) {
		ButtonName = buttonName;
	}

	public void setClauseApp(String clauseApp) {
		ClauseApp = clauseApp;
	}

	public void setDPrice(String dPrice) {
		DPrice = dPrice;
	}

	public void setDescriptionApp(String descriptionApp) {
		DescriptionApp = descriptionApp;
	}

	public void setExpDate(String expDate) {
		ExpDate = expDate;
	}

	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}

	public void setHasBuy(int hasBuy) {
		HasBuy = hasBuy;
	}

	public void setIsExclusive(int isExclusive) {
		IsExclusive = isExclusive;
	}

	public void setLimitations(int limitations) {
		Limitations = limitations;
	}

	public void setNextInteval(String nextInteval) {
		NextInteval = nextInteval;
	}

	public void setNextOpen(int nextOpen) {
		NextOpen = nextOpen;
	}

	public void setNoticeText(String noticeText) {
		NoticeText = noticeText;
	}

	public void setOTime(String oTime) {
		OTime = oTime;
	}

	public void setObjShare(ObjShareBean objShare) {
		this.objShare = objShare;
	}

	public void setOrderDetail_ID(int orderDetail_ID) {
		OrderDetail_ID = orderDetail_ID;
	}

	public void setPName(String pName) {
		PName = pName;
	}

	public void setPackageNo(String packageNo) {
		PackageNo = packageNo;
	}

	public void setPic_list(List<ListPicBean> pic_list) {
		this.pic_list = pic_list;
	}

	public void setRPrice(String rPrice) {
		RPrice = rPrice;
	}

	public void setRTime(String rTime) {
		RTime = rTime;
	}

	public void setReserveInfo(String reserveInfo) {
		ReserveInfo = reserveInfo;
	}

	public void setSellerBrand_Name(String sellerBrand_Name) {
		SellerBrand_Name = sellerBrand_Name;
	}

	public void setSellerCount(String sellerCount) {
		SellerCount = sellerCount;
	}

	public void setSellobject(SellObjectBean sellobject) {
		this.sellobject = sellobject;
	}

	/**
	 * The list passed in becomes the field itself, so later changes made through the caller's
	 * reference show up here.
	 */
	public void setSellr_list(List<ListSellerBean> sellr_list) {
		Sellr_list = sellr_list;
	}

	public void setStandard(String standard) {
		Standard = standard;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public void setTitle(String title) {
		Title = title;
	}
}
