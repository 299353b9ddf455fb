/*
 * Holds the full detail of one goods item: names, prices, times and notices as Strings, several
 * int counters and markers, and nested beans for the share data, the sell object, the seller list
 * and the picture list. The accessors only read or replace a field, with no defaults, copies or
 * cross-field checks, so any nested bean or list may be null. The fields are package-private, so
 * same-package code can bypass the setters.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class GoodsDetailBean {
	String BrandPic;
	String ButtonColor;
	String ButtonName;
	String ClauseApp;
	/**
	 * DPrice and RPrice are Strings, so comparing or adding prices needs parsing first.
	 */
	String DPrice;
	String DescriptionApp;
	String ExpDate;
	String GoodsNo;
	/**
	 * HasBuy, IsExclusive, Limitations, NextOpen and OrderDetail_ID are the int fields. Each reads
	 * 0 until it is set, so a 0 cannot be told apart from an absent value.
	 */
	int HasBuy;
	int IsExclusive;
	int Limitations;
	String NextInteval;
	/**
	 * NextOpen is an int here but a String in HomePage, so moving it between the two classes needs
	 * conversion.
	 */
	int NextOpen;
	String NoticeText;
	String OTime;
	int OrderDetail_ID;
	String OrderNo;
	String PName;
	String PackageNo;
	String RPrice;
	String RTime;
	String ReserveInfo;
	String SellerBrand_Name;
	String SellerCount;
	/**
	 * The field and its accessors use the spelling Sellr_list, so getSellr_list and setSellr_list
	 * are the names to call.
	 */
	List<ListSellerBean> Sellr_list;//卖家的list
	String Standard;
	String Status;
	String Title;
	ObjShareBean objShare;//分享url
	List<ListPicBean> pic_list;//图片list
	/**
	 * sellobject is stored as given and returned as the same object, so changes made through the
	 * returned bean are seen by everything that holds this bean.
	 */
	SellObjectBean sellobject;
	public String getBrandPic() {
		return BrandPic;
	}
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
	public String getOTime() {
		return OTime;
	}
	public ObjShareBean getObjShare() {
		return objShare;
	}
	public int getOrderDetail_ID() {
		return OrderDetail_ID;
	}
	public String getOrderNo() {
		return OrderNo;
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
	public void setBrandPic(String brandPic) {
		BrandPic = brandPic;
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
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public void setPName(String pName) {
		PName = pName;
	}
	public void setPackageNo(String packageNo) {
		PackageNo = packageNo;
	}
	/**
	 * Stores the caller's list itself, so pictures added to that list later also appear in what
	 * getPic_list returns.
	 */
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
