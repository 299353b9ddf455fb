/*
 * Mutable data holder for a detail record: scalar values, a goods list of ActiveListGoodsBean, a
 * list of ListPayType and a share object, each reachable only through its getter and setter pair.
 * Setters assign references as given without copying or validating, so a list passed in stays
 * shared with the caller. Strings and objects default to null and ints to 0 until set. The only
 * behaviour beyond accessors is toString, which covers a subset of the fields.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class ActiveDetailBean {

	private String AContent;
	private String AName;
	private int AStatus;
	private int AType;
	private String AUrl;
	private int ButtonEnable;
	private String ButtonName;
	private String DPicPathApp;
	private String ExpDate;
	/**
	 * Held by reference; getListGoods hands back this same list, so changes a caller makes to it
	 * are seen by every other holder of this bean.
	 */
	private ArrayList<ActiveListGoodsBean> ListGoods;
	/**
	 * NoticeText and TextNotice are two separate fields with separate accessors; setting one
	 * leaves the other untouched.
	 */
	private String NoticeText;
	private ObjShareBean ObjShare;
	private int OpenType;
	private int OrderDetail_ID;
	private int Points;
	private String RChance;
	private int RNumber;
	private String RuleContent;
	private String RuleTitle;
	private int Status;
	private String TextNotice;
	private String ButtonColor ; /** 按钮颜色 */
	/**
	 * The field shares its name with its element type ListPayType; Java keeps field and type names
	 * apart, so the generic type here still resolves to the class.
	 */
	private ArrayList<ListPayType> ListPayType ;
	private String SellerAddress ;
	private String SellerName ;
	private String SellerTel ;
	/**
	 * Plain int with default 0, so a bean whose count was never set cannot be told apart from one
	 * set to zero.
	 */
	private int PowerCount ;
	
	
	
	
	public int getPowerCount() {
		return PowerCount;
	}
	public void setPowerCount(int powerCount) {
		PowerCount = powerCount;
	}
	public String getSellerAddress() {
		return SellerAddress;
	}
	public void setSellerAddress(String sellerAddress) {
		SellerAddress = sellerAddress;
	}
	public String getSellerName() {
		return SellerName;
	}
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	public String getSellerTel() {
		return SellerTel;
	}
	public void setSellerTel(String sellerTel) {
		SellerTel = sellerTel;
	}
	/**
	 * Returns the stored list itself, or null if no list was ever set; callers must check for null
	 * before iterating.
	 */
	public ArrayList<ListPayType> getListPayType() {
		return ListPayType;
	}
	public void setListPayType(ArrayList<ListPayType> listPayType) {
		ListPayType = listPayType;
	}
	public String getAContent() {
		return AContent;
	}
	public String getAName() {
		return AName;
	}
	public int getAStatus() {
		return AStatus;
	}
	public int getAType() {
		return AType;
	}
	public String getAUrl() {
		return AUrl;
	}
	public int getButtonEnable() {
		return ButtonEnable;
	}
	public String getButtonName() {
		return ButtonName;
	}
	
	public String getDPicPathApp() {
		return DPicPathApp;
	}
	public String getExpDate() {
		return ExpDate;
	}
	public ArrayList<ActiveListGoodsBean> getListGoods() {
		return ListGoods;
	}
	public String getNoticeText() {
		return NoticeText;
	}
	public ObjShareBean getObjShare() {
		return ObjShare;
	}
	public int getOpenType() {
		return OpenType;
	}
	public int getOrderDetail_ID() {
		return OrderDetail_ID;
	}
	public int getPoints() {
		return Points;
	}
	public String getRChance() {
		return RChance;
	}
	public int getRNumber() {
		return RNumber;
	}
	public String getRuleContent() {
		return RuleContent;
	}
	public String getRuleTitle() {
		return RuleTitle;
	}
	public int getStatus() {
		return Status;
	}
	public String getTextNotice() {
		return TextNotice;
	}
	public void setAContent(String aContent) {
		AContent = aContent;
	}
	public void setAName(String aName) {
		AName = aName;
	}
	public void setAStatus(int aStatus) {
		AStatus = aStatus;
	}
	public void setAType(int aType) {
		AType = aType;
	}
	public void setAUrl(String aUrl) {
		AUrl = aUrl;
	}
	public void setButtonEnable(int buttonEnable) {
		ButtonEnable = buttonEnable;
	}
	public void setButtonName(String buttonName) {
		ButtonName = buttonName;
	}
	
	public void setDPicPathApp(String dPicPathApp) {
		DPicPathApp = dPicPathApp;
	}
	public void setExpDate(String expDate) {
		ExpDate = expDate;
	}
	public void setListGoods(ArrayList<ActiveListGoodsBean> listGoods) {
		ListGoods = listGoods;
	}
	public void setNoticeText(String noticeText) {
		NoticeText = noticeText;
	}
	public void setObjShare(ObjShareBean objShare) {
		ObjShare = objShare;
	}
	public void setOpenType(int openType) {
		OpenType = openType;
	}
	public void setOrderDetail_ID(int orderDetail_ID) {
		OrderDetail_ID = orderDetail_ID;
	}
	public void setPoints(int points) {
		Points = points;
	}
	public void setRChance(String rChance) {
		RChance = rChance;
	}
	public void setRNumber(int rNumber) {
		RNumber = rNumber;
	}
	public void setRuleContent(String ruleContent) {
		RuleContent = ruleContent;
	}
	public void setRuleTitle(String ruleTitle) {
		RuleTitle = ruleTitle;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public void setTextNotice(String textNotice) {
		TextNotice = textNotice;
	}
	
	public String getButtonColor() {
		return ButtonColor;
	}
	public void setButtonColor(String buttonColor) {
		ButtonColor = buttonColor;
	}
	/**
	 * Lists only twenty of the fields; TextNotice, ButtonColor, ListPayType, SellerAddress,
	 * SellerName, SellerTel and PowerCount are left out, so log output built from it will not show
	 * them. The goods list prints through ArrayList.toString, which in turn calls
	 * ActiveListGoodsBean.toString on each element.
	 */
	@Override
	public String toString() {
		return "ActiveDetailBean [AContent=" + AContent + ", AName=" + AName
				+ ", AStatus=" + AStatus + ", AType=" + AType + ", AUrl="
				+ AUrl + ", ButtonEnable=" + ButtonEnable + ", ButtonName="
				+ ButtonName + ", DPicPathApp="
				+ DPicPathApp + ", ExpDate=" + ExpDate
				+ ", ListGoods=" + ListGoods + ", NoticeText=" + NoticeText
				+ ", ObjShare=" + ObjShare + ", OpenType=" + OpenType
				+ ", OrderDetail_ID=" + OrderDetail_ID + ", Points=" + Points
				+ ", RChance=" + RChance + ", RNumber=" + RNumber
				+ ", RuleContent=" + RuleContent + ", RuleTitle=" + RuleTitle
				+ ", Status=" + Status + "]";
	}
	
	
	
	
	
}
