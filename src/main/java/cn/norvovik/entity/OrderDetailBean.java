/*
 * Holds the full detail of one ordered goods item: the barcode and its image path, texts for
 * clauses, description and notices, prices, distance, expiry and usage dates, goods and package
 * numbers, pictures, seller data, and two nested beans. The fields have no access modifier, so
 * classes in cn.norvovik.entity can read them directly as well as through the getters and setters.
 * Each accessor simply returns or replaces its field, and unlike most sibling beans there is no
 * toString.
 */
package cn.norvovik.entity;

import java.util.List;

public class OrderDetailBean {
	String Barcode;
	String BarcodePath;
	String ClauseApp;
	/**
	 * DPrice and RPrice are strings rather than numbers, so arithmetic on them needs parsing
	 * first, and a malformed value fails only at that point.
	 */
	String DPrice;
	String DescriptionApp;
	/**
	 * Distance is also text, as it is in OrderListDetailBean.
	 */
	String Distance;
	/**
	 * ExchangeType and IsExclusive are ints with no named values here, and unset they read as 0.
	 */
	int ExchangeType;
	String ExpDate;
	String GoodsName;
	String GoodsNo;
	int ID;
	int IsExclusive;
	String Notice;
	String NoticeText;
	/**
	 * Each picture list entry carries only a big picture path, as OrderDetail_ListPicBean shows.
	 */
	List<OrderDetail_ListPicBean> OrderDetail_ListPic;
	String PackageNo;
	String PicPath;
	String PicPathBig;
	String RPrice;
	String ReserveInfo;
	String SellerCount;
	String SellerName;
	/**
	 * The spelling Sellr_list is shared by the field and by getSellr_list and setSellr_list, so
	 * renaming it means changing every caller too.
	 */
	List<ListSellerBean> Sellr_list;
	String Standard;
	String UsingDate;
	/**
	 * Unlike the other fields, these two names start in lower case and match their setter
	 * parameters exactly. That is why setEwm_msgBean and setSellobject assign through this;
	 * without it, the parameter would be assigned to itself.
	 */
	Ewm_msgBean ewm_msgBean;
	SellObjectBean sellobject;
	 public String getBarcode() {
		return Barcode;
	}
	public String getBarcodePath() {
		return BarcodePath;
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
	public String getDistance() {
		return Distance;
	}
	public Ewm_msgBean getEwm_msgBean() {
		return ewm_msgBean;
	}
	public int getExchangeType() {
		return ExchangeType;
	}
	public String getExpDate() {
		return ExpDate;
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
	public int getIsExclusive() {
		return IsExclusive;
	}
	public String getNotice() {
		return Notice;
	}
	public String getNoticeText() {
		return NoticeText;
	}
	public List<OrderDetail_ListPicBean> getOrderDetail_ListPic() {
		return OrderDetail_ListPic;
	}
	public String getPackageNo() {
		return PackageNo;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getPicPathBig() {
		return PicPathBig;
	}
	public String getRPrice() {
		return RPrice;
	}
	public String getReserveInfo() {
		return ReserveInfo;
	}




	public String getSellerCount() {
		return SellerCount;
	}

	public String getSellerName() {
		return SellerName;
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



	public String getUsingDate() {
		return UsingDate;
	}

	public void setBarcode(String barcode) {
		Barcode = barcode;
	}

	public void setBarcodePath(String barcodePath) {
		BarcodePath = barcodePath;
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

	public void setDistance(String distance) {
		Distance = distance;
	}
	public void setEwm_msgBean(Ewm_msgBean ewm_msgBean) {
		this.ewm_msgBean = ewm_msgBean;
	}
	public void setExchangeType(int exchangeType) {
		ExchangeType = exchangeType;
	}
	public void setExpDate(String expDate) {
		ExpDate = expDate;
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
	public void setIsExclusive(int isExclusive) {
		IsExclusive = isExclusive;
	}
	public void setNotice(String notice) {
		Notice = notice;
	}
	public void setNoticeText(String noticeText) {
		NoticeText = noticeText;
	}
	public void setOrderDetail_ListPic(
			List<OrderDetail_ListPicBean> orderDetail_ListPic) {
		OrderDetail_ListPic = orderDetail_ListPic;
	}
	public void setPackageNo(String packageNo) {
		PackageNo = packageNo;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setPicPathBig(String picPathBig) {
		PicPathBig = picPathBig;
	}
	public void setRPrice(String rPrice) {
		RPrice = rPrice;
	}
	public void setReserveInfo(String reserveInfo) {
		ReserveInfo = reserveInfo;
	}

	public void setSellerCount(String sellerCount) {
		SellerCount = sellerCount;
	}
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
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



	public void setUsingDate(String usingDate) {
		UsingDate = usingDate;
	}





}
