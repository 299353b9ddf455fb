/*
 * Holds the full detail of one order entry: goods name, title, seller, standard, two prices,
 * barcode data, dates, notices, reserve info, display and flag ints, a distance, two picture paths
 * and a list of ListGoodsPicBean images. Every field is private and is filled and read one at a
 * time through its setter and getter. The class does no computation or checking of its own.
 * Prices, dates and distance are all kept as Strings, so formatting and arithmetic are left to
 * callers.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class ListOrderDetailBean {
	/**
	 * Barcode and BarcodePath are two independent strings; setting one does not change the other.
	 */
	private String Barcode;
	private String BarcodePath;
	private String ClauseApp;
	/**
	 * DPrice and RPrice are Strings, not numbers, so comparing or adding them needs parsing first.
	 * For example, "12.5" must be turned into 12.5 before it can be summed.
	 */
	private String DPrice;
	private String DescriptionApp;
	/**
	 * DispType defaults to 0 when never set, and this class gives its values no meaning.
	 */
	private int DispType;
	private String Distance;
	/**
	 * ExpDate is text. Like UsingDate, it is not parsed here, and the order between the two is not
	 * checked.
	 */
	private String ExpDate;
	private String GoodsName;
	private int ID;
	/**
	 * IsExclusive and IsStamp are int flags rather than booleans, and both default to 0.
	 */
	private int IsExclusive;
	private int IsStamp;
	/**
	 * ListGoodsPic starts null, and getListGoodsPic returns the stored list itself. Callers must
	 * check it for null, and any change they make to it shows in this bean.
	 */
	private ArrayList<ListGoodsPicBean> ListGoodsPic;
	/**
	 * Notice and NoticeText are separate strings; neither is derived from the other.
	 */
	private String Notice;
	private String NoticeText;
	/**
	 * PicPath and PicPathBig mirror the two paths in ListGoodsPicBean, but they are stored here
	 * separately from the ListGoodsPic list.
	 */
	private String PicPath;
	private String PicPathBig;
	private String RPrice;
	private String ReserveInfo;
	private String SellerName;
	private String Standard;
	private String Title;
	private String UsingDate;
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
	public int getDispType() {
		return DispType;
	}
	public String getDistance() {
		return Distance;
	}
	public String getExpDate() {
		return ExpDate;
	}
	public String getGoodsName() {
		return GoodsName;
	}
	public int getID() {
		return ID;
	}
	public int getIsExclusive() {
		return IsExclusive;
	}
	public int getIsStamp() {
		return IsStamp;
	}
	public ArrayList<ListGoodsPicBean> getListGoodsPic() {
		return ListGoodsPic;
	}
	public String getNotice() {
		return Notice;
	}
	public String getNoticeText() {
		return NoticeText;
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
	public String getSellerName() {
		return SellerName;
	}
	public String getStandard() {
		return Standard;
	}
	public String getTitle() {
		return Title;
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
	public void setDispType(int dispType) {
		DispType = dispType;
	}
	public void setDistance(String distance) {
		Distance = distance;
	}
	public void setExpDate(String expDate) {
		ExpDate = expDate;
	}
	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setIsExclusive(int isExclusive) {
		IsExclusive = isExclusive;
	}
	public void setIsStamp(int isStamp) {
		IsStamp = isStamp;
	}
	public void setListGoodsPic(ArrayList<ListGoodsPicBean> listGoodsPic) {
		ListGoodsPic = listGoodsPic;
	}
	public void setNotice(String notice) {
		Notice = notice;
	}
	public void setNoticeText(String noticeText) {
		NoticeText = noticeText;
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
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	public void setStandard(String standard) {
		Standard = standard;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public void setUsingDate(String usingDate) {
		UsingDate = usingDate;
	}
	@Override
	public String toString() {
		// Lists all 23 fields sorted by name, printing each picture in the list through
		// ListGoodsPicBean.toString.
		return "ListOrderDetail [Barcode=" + Barcode + ", BarcodePath="
				+ BarcodePath + ", ClauseApp=" + ClauseApp + ", DPrice="
				+ DPrice + ", DescriptionApp=" + DescriptionApp + ", DispType="
				+ DispType + ", Distance=" + Distance + ", ExpDate=" + ExpDate
				+ ", GoodsName=" + GoodsName + ", ID=" + ID + ", IsExclusive="
				+ IsExclusive + ", IsStamp=" + IsStamp + ", ListGoodsPic="
				+ ListGoodsPic + ", Notice=" + Notice + ", NoticeText="
				+ NoticeText + ", PicPath=" + PicPath + ", PicPathBig="
				+ PicPathBig + ", RPrice=" + RPrice + ", ReserveInfo="
				+ ReserveInfo + ", SellerName=" + SellerName + ", Standard="
				+ Standard + ", Title=" + Title + ", UsingDate=" + UsingDate
				+ "]";
	}
	

	
	

}
