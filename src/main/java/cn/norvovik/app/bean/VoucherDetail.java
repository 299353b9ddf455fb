/*
 * Holds the full detail of one voucher: text fields for display, prices and dates, int flags,
 * coordinates, and nested objects for pictures, sellers and a message. Accessors store and return
 * values unchanged; the list and object getters return the stored references, so callers share
 * them. toString walks every field, including the nested SellerObjBean, whose own toString is
 * used.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class VoucherDetail {
	private String Barcode;// 条形码
	private String BarcodePath;// 条形码图片
	private String ClauseApp;// 用券条款APP呈现
	/**
	 * DPrice and RPrice are text, so any price difference or discount must be computed after
	 * parsing both.
	 */
	private String DPrice;// 达市价
	private String DescriptionApp;// 描述APP呈现
	private String Distance;// 距离
	/**
	 * ExchangeType, ID, IsExclusive and IsStamp are unchecked ints that read 0 until set.
	 */
	private int ExchangeType;// 兑换类型
	/**
	 * ExpDate and UsingDate are plain Strings; no date parsing or ordering happens in this class.
	 */
	private String ExpDate;// 过期时间
	private String GoodsName;// 好券名
	private String GoodsNo;// 好券编号
	private int ID;// id
	private int IsExclusive;// 是否专享
	private int IsStamp;// 是否盖章
	/**
	 * Latitude_B and Longtitude_B are Strings here, while SellerObjBean holds its same-named
	 * values as float, so moving a value between the two needs a conversion.
	 */
	private String Latitude_B;// 纬度
	/**
	 * Null until set; each element gives a thumbnail and large picture path as in
	 * VoucherListPicBean.
	 */
	private List<VoucherListPicBean> ListGoodsPic;// 图片集合
	private List<ListSellerBean> ListSeller;// 商家集合
	private String Longtitude_B;// 经度
	private String Notice;// 商家状态
	private String NoticeText;
	/**
	 * The field is named like its type; Java keeps the two name spaces apart, so the declaration
	 * compiles and getObjMsg returns this field.
	 */
	private ObjMsg ObjMsg;
	private String PackageNo;// 套餐编号
	private String PicPath;// 图片缩略图
	private String PicPathBig;// 图片大图
	private String RPrice;// 原价
	private String ReserveInfo;// 预订说明
	/**
	 * SellerCount is text, not a number, even though it counts sellers.
	 */
	private String SellerCount;// 商家数
	private String SellerName;// 商家名
	/**
	 * A nested seller record; when set, its fields appear inside this object's toString output.
	 */
	private SellerObjBean SellerObj;
	private String Standard;
	private String Title;// 标题
	private String UsingDate;// 用券日期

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

	public int getIsStamp() {
		return IsStamp;
	}

	public String getLatitude_B() {
		return Latitude_B;
	}

	/**
	 * Returns the stored list, not a copy, so edits through the result change this detail.
	 */
	public List<VoucherListPicBean> getListGoodsPic() {
		return ListGoodsPic;
	}

	public List<ListSellerBean> getListSeller() {
		return ListSeller;
	}

	public String getLongtitude_B() {
		return Longtitude_B;
	}

	public String getNotice() {
		return Notice;
	}

	public String getNoticeText() {
		return NoticeText;
	}

	public ObjMsg getObjMsg() {
		return ObjMsg;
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

	public SellerObjBean getSellerObj() {
		return SellerObj;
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

	public void setDistance(String distance) {
		Distance = distance;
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

	public void setIsStamp(int isStamp) {
		IsStamp = isStamp;
	}

	public void setLatitude_B(String latitude_B) {
		Latitude_B = latitude_B;
	}

	public void setListGoodsPic(List<VoucherListPicBean> listGoodsPic) {
		ListGoodsPic = listGoodsPic;
	}

	public void setListSeller(List<ListSellerBean> listSeller) {
		ListSeller = listSeller;
	}

	public void setLongtitude_B(String longtitude_B) {
		Longtitude_B = longtitude_B;
	}

	public void setNotice(String notice) {
		Notice = notice;
	}

	public void setNoticeText(String noticeText) {
		NoticeText = noticeText;
	}

	public void setObjMsg(ObjMsg objMsg) {
		ObjMsg = objMsg;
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

	public void setSellerObj(SellerObjBean sellerObj) {
		SellerObj = sellerObj;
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
		// ListGoodsPic prints through List.toString; since VoucherListPicBean does not override
		// toString, each picture shows as the class name plus a hash code rather than its paths.
		// SellerObj prints through SellerObjBean.toString.
		return "VoucherDetail [Barcode=" + Barcode + ", BarcodePath=" + BarcodePath + ", ClauseApp=" + ClauseApp
				+ ", DPrice=" + DPrice + ", DescriptionApp=" + DescriptionApp + ", Distance=" + Distance
				+ ", ExchangeType=" + ExchangeType + ", ExpDate=" + ExpDate + ", GoodsName=" + GoodsName + ", GoodsNo="
				+ GoodsNo + ", ID=" + ID + ", IsExclusive=" + IsExclusive + ", IsStamp=" + IsStamp + ", Latitude_B="
				+ Latitude_B + ", ListGoodsPic=" + ListGoodsPic + ", ListSeller=" + ListSeller + ", Longtitude_B="
				+ Longtitude_B + ", Notice=" + Notice + ", NoticeText=" + NoticeText + ", ObjMsg=" + ObjMsg
				+ ", PackageNo=" + PackageNo + ", PicPath=" + PicPath + ", PicPathBig=" + PicPathBig + ", RPrice="
				+ RPrice + ", ReserveInfo=" + ReserveInfo + ", SellerCount=" + SellerCount + ", SellerName="
				+ SellerName + ", SellerObj=" + SellerObj + ", Standard=" + Standard + ", Title=" + Title
				+ ", UsingDate=" + UsingDate + "]";
	}

}
