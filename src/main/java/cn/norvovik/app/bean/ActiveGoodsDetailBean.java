/*
 * Mutable data holder for the detail of one goods entry, combining prices, counts, timing values,
 * picture and seller lists, and nested activity, share and seller objects. Each field has only a
 * getter and a setter that assign the value as given, with no checks or copies. Prices,
 * SellerCount and NextInteval are kept as strings, so any parsing is left to callers. toString is
 * the only method that reads several fields at once.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class ActiveGoodsDetailBean {

	private String ButtonColor;
	private int ButtonEnable;
	private String ButtonName;
	private String ClauseApp;
	/**
	 * Price kept as text, like RPrice, so arithmetic needs an explicit parse by the caller, which
	 * must also handle null or badly formed values.
	 */
	private String DPrice;
	private String DescriptionApp;
	private String ExpDate;
	private String GoodsNo;
	private int HasBuy;
	private int IsExclusive;
	private int Limitations;
	/**
	 * Both lists are stored and returned by reference and stay null until set, so readers must
	 * null-check before iterating.
	 */
	private List<ListGoodsPicBean> ListGoodsPic;
	private List<ListSellerBean> ListSeller;
	private String NextInteval;
	/**
	 * Boxed Long rather than long: it stays null until set, and unboxing a null result of
	 * getNextOpen into a primitive long throws NullPointerException.
	 */
	private Long NextOpen;
	private String NoticeText;
	/**
	 * Floats default to 0.0f, so an unset OTime or RTime reads the same as an explicit zero.
	 */
	private float OTime;
	private ObjActiveBean ObjActivity; // 活动名称对象
	private ObjShareBean ObjShare;
	private int OrderDetail_ID;
	private String PName;
	private int RCount;
	private int RNumber;
	private String RPrice;
	private float RTime;
	private String ReserveInfo;
	private String SellerBrand_Name;
	/**
	 * SellerCount is a String while RCount and RNumber are ints, so it cannot be compared
	 * numerically without parsing.
	 */
	private String SellerCount;
	private SellerObjBean SellerObj;
	private String Standard;
	private int Status;
	private String Title;
	/**
	 * IsCommon and PackageNo are not included in toString output.
	 */
	private int IsCommon ;
	private String PackageNo ;
	
	public String getPackageNo() {
		return PackageNo;
	}

	public void setPackageNo(String packageNo) {
		PackageNo = packageNo;
	}

	public int getIsCommon() {
		return IsCommon;
	}

	public void setIsCommon(int isCommon) {
		IsCommon = isCommon;
	}

	public String getButtonColor() {
		return ButtonColor;
	}

	public int getButtonEnable() {
		return ButtonEnable;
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

	public List<ListGoodsPicBean> getListGoodsPic() {
		return ListGoodsPic;
	}

	public List<ListSellerBean> getListSeller() {
		return ListSeller;
	}

	public String getNextInteval() {
		return NextInteval;
	}

	/**
	 * May return null; see the field note on NextOpen before assigning the result to a primitive.
	 */
	public Long getNextOpen() {
		return NextOpen;
	}

	public String getNoticeText() {
		return NoticeText;
	}

	public float getOTime() {
		return OTime;
	}

	public ObjActiveBean getObjActivity() {
		return ObjActivity;
	}

	public ObjShareBean getObjShare() {
		return ObjShare;
	}

	public int getOrderDetail_ID() {
		return OrderDetail_ID;
	}

	public String getPName() {
		return PName;
	}

	public int getRCount() {
		return RCount;
	}

	public int getRNumber() {
		return RNumber;
	}

	public String getRPrice() {
		return RPrice;
	}

	public float getRTime() {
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

	public SellerObjBean getSellerObj() {
		return SellerObj;
	}

	public String getStandard() {
		return Standard;
	}

	public int getStatus() {
		return Status;
	}

	public String getTitle() {
		return Title;
	}

	public void setButtonColor(String buttonColor) {
		ButtonColor = buttonColor;
	}

	public void setButtonEnable(int buttonEnable) {
		ButtonEnable = buttonEnable;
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

	public void setListGoodsPic(List<ListGoodsPicBean> listGoodsPic) {
		ListGoodsPic = listGoodsPic;
	}

	public void setListSeller(List<ListSellerBean> listSeller) {
		ListSeller = listSeller;
	}

	public void setNextInteval(String nextInteval) {
		NextInteval = nextInteval;
	}

	public void setNextOpen(Long nextOpen) {
		NextOpen = nextOpen;
	}

	public void setNoticeText(String noticeText) {
		NoticeText = noticeText;
	}

	public void setOTime(float oTime) {
		OTime = oTime;
	}

	public void setObjActivity(ObjActiveBean objActivity) {
		ObjActivity = objActivity;
	}

	public void setObjShare(ObjShareBean objShare) {
		ObjShare = objShare;
	}

	public void setOrderDetail_ID(int orderDetail_ID) {
		OrderDetail_ID = orderDetail_ID;
	}

	public void setPName(String pName) {
		PName = pName;
	}

	public void setRCount(int rCount) {
		RCount = rCount;
	}

	public void setRNumber(int rNumber) {
		RNumber = rNumber;
	}

	public void setRPrice(String rPrice) {
		RPrice = rPrice;
	}

	public void setRTime(float rTime) {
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

	public void setSellerObj(SellerObjBean sellerObj) {
		SellerObj = sellerObj;
	}

	public void setStandard(String standard) {
		Standard = standard;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public void setTitle(String title) {
		Title = title;
	}

	/**
	 * The text starts with the label ActivityGoodsDetailBean rather than the class name, so
	 * searches through log output must use that label. ButtonEnable, IsCommon and PackageNo are
	 * omitted; nested objects and lists print through their own toString methods.
	 */
	@Override
	public String toString() {
		return "ActivityGoodsDetailBean [ButtonColor=" + ButtonColor
				+ ", ButtonName=" + ButtonName + ", ClauseApp=" + ClauseApp
				+ ", DPrice=" + DPrice + ", DescriptionApp=" + DescriptionApp
				+ ", ExpDate=" + ExpDate + ", GoodsNo=" + GoodsNo
				+ ", HasBuy=" + HasBuy + ", IsExclusive=" + IsExclusive
				+ ", Limitations=" + Limitations + ", ListGoodsPic="
				+ ListGoodsPic + ", ListSeller=" + ListSeller
				+ ", NextInteval=" + NextInteval + ", NextOpen=" + NextOpen
				+ ", NoticeText=" + NoticeText + ", OTime=" + OTime
				+ ", ObjActivity=" + ObjActivity + ", ObjShare=" + ObjShare
				+ ", OrderDetail_ID=" + OrderDetail_ID + ", PName=" + PName
				+ ", RCount=" + RCount + ", RNumber=" + RNumber + ", RPrice="
				+ RPrice + ", RTime=" + RTime + ", ReserveInfo=" + ReserveInfo
				+ ", SellerBrand_Name=" + SellerBrand_Name + ", SellerCount="
				+ SellerCount + ", SellerObj=" + SellerObj + ", Standard="
				+ Standard + ", Status=" + Status + ", Title=" + Title + "]";
	}

}
