/*
 * Carries a detail record of strings and ints, a list of ActiveListGoodsBean items and one
 * ObjShareBean, each with a plain getter and setter that neither checks nor converts values.
 * toString prints every field in declaration order, nesting the list's and the share object's own
 * toString output.
 */
package cn.norvovik.entity;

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
	 * setListGoods keeps the caller's ArrayList itself, so later changes to that list show through
	 * getListGoods; it is null until set.
	 */
	private ArrayList<ActiveListGoodsBean> ListGoods;
	private String NoticeText;
	/**
	 * Null until setObjShare runs; toString then prints null for it.
	 */
	private ObjShareBean ObjShare;
	private int OpenType;
	private int OrderDetail_ID;

	/**
	 * Points and the other int fields default to 0, so an unset value reads the same as a real 0.
	 */
	private int Points;
	/**
	 * RChance is kept as text while RNumber is an int, so RChance is returned exactly as set and
	 * never parsed.
	 */
	private String RChance;
	private int RNumber;
	private String RuleContent;
	private String RuleTitle;
	private int Status;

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

	@Override
	public String toString() {
		// Concatenation calls String.valueOf on each part: ListGoods prints as
		// [ActiveListGoodsBean [...], ...] through ArrayList's toString, an unset list or ObjShare
		// prints null, and nothing is quoted, so an empty string leaves nothing after its equals
		// sign.
		return "ActiveDetailBean [AContent=" + AContent + ", AName=" + AName
				+ ", AStatus=" + AStatus + ", AType=" + AType + ", AUrl="
				+ AUrl + ", ButtonEnable=" + ButtonEnable + ", ButtonName="
				+ ButtonName + ", DPicPathApp=" + DPicPathApp + ", ExpDate="
				+ ExpDate + ", ListGoods=" + ListGoods + ", NoticeText="
				+ NoticeText + ", ObjShare=" + ObjShare + ", OpenType="
				+ OpenType + ", OrderDetail_ID=" + OrderDetail_ID + ", Points="
				+ Points + ", RChance=" + RChance + ", RNumber=" + RNumber
				+ ", RuleContent=" + RuleContent + ", RuleTitle=" + RuleTitle
				+ ", Status=" + Status + "]";
	}

}
