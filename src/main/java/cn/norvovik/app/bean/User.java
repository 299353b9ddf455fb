/*
 * Holds a user's profile, balances, counters and two nested lists, all in one mutable bean with a
 * getter and setter per field. Most values, even numeric-looking ones such as Points, Cost and
 * Saving, are Strings, so callers parse them before any arithmetic. Only HasFriends and IsRegister
 * are ints, which read 0 until set. The list getters hand back the stored ArrayList itself, so
 * changes made through them show up in this User. toString flattens the fields into one line for
 * logging.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class User {
	/** 用户账号 */
	private String Account;
	/** 省市区ID */
	private String Area;

	/**
	 * BirthDay is plain text with no date parsing or format check.
	 */
	private String BirthDay;

	private String Cost;

	private String EMail;

	/**
	 * HasFriends and IsRegister are ints used as flags; nothing here restricts them to particular
	 * values.
	 */
	private int HasFriends;

	private String ImgPath;

	private int IsRegister;

	/**
	 * The field shares its name with its element type; Java keeps type names and variable names
	 * apart, so ArrayList<ListAccount> still resolves to the type.
	 */
	private ArrayList<ListAccount> ListAccount;

	/**
	 * Like ListAccount, this list is null until a setter stores one, so callers must check for
	 * null before iterating.
	 */
	private ArrayList<ListAddress> ListAddress;

	private String Mobile;

	private String Nickname;

	private String Points;

	/**
	 * The Pop_ fields are independent Strings with no link between them; for example, setting
	 * Pop_Orders does not change Pop_Orders_FW, Pop_Orders_QT or Pop_Orders_SW.
	 */
	private String Pop_Coupons;

	private String Pop_FeedBack;

	private String Pop_Gift;

	private String Pop_GiftCard;

	private String Pop_MemberCard;

	private String Pop_Msg;

	private String Pop_Orders;

	private String Pop_Orders_FW;

	private String Pop_Orders_QT;

	private String Pop_Orders_SW;

	private String Pop_ShoppingCart;

	private String ProfessionName;

	private String Saving;

	private String Pop_Voucher;

	public String getAccount() {
		return Account;
	}

	public String getArea() {
		return Area;
	}

	public String getBirthDay() {
		return BirthDay;
	}

	public String getCost() {
		return Cost;
	}

	public String getEMail() {
		return EMail;
	}

	public int getHasFriends() {
		return HasFriends;
	}

	public String getImgPath() {
		return ImgPath;
	}

	public int getIsRegister() {
		return IsRegister;
	}

	/**
	 * Returns the stored list reference, not a copy, so adding to the result changes this User's
	 * list.
	 */
	public ArrayList<ListAccount> getListAccount() {
		return ListAccount;
	}

	public ArrayList<ListAddress> getListAddress() {
		return ListAddress;
	}

	public String getMobile() {
		return Mobile;
	}

	public String getNickname() {
		return Nickname;
	}

	public String getPoints() {
		return Points;
	}

	public String getPop_Coupons() {
		return Pop_Coupons;
	}

	public String getPop_FeedBack() {
		return Pop_FeedBack;
	}

	public String getPop_Gift() {
		return Pop_Gift;
	}

	public String getPop_GiftCard() {
		return Pop_GiftCard;
	}

	public String getPop_MemberCard() {
		return Pop_MemberCard;
	}

	public String getPop_Msg() {
		return Pop_Msg;
	}

	public String getPop_Orders() {
		return Pop_Orders;
	}

	public String getPop_Orders_FW() {
		return Pop_Orders_FW;
	}

	public String getPop_Orders_QT() {
		return Pop_Orders_QT;
	}

	public String getPop_Orders_SW() {
		return Pop_Orders_SW;
	}

	public String getPop_ShoppingCart() {
		return Pop_ShoppingCart;
	}

	public String getPop_Voucher() {
		return Pop_Voucher;
	}

	public String getProfessionName() {
		return ProfessionName;
	}

	public String getSaving() {
		return Saving;
	}

	public void setAccount(String account) {
		Account = account;
	}

	public void setArea(String area) {
		Area = area;
	}

	public void setBirthDay(String birthDay) {
		BirthDay = birthDay;
	}

	public void setCost(String cost) {
		Cost = cost;
	}

	public void setEMail(String eMail) {
		EMail = eMail;
	}

	public void setHasFriends(int hasFriends) {
		HasFriends = hasFriends;
	}

	public void setImgPath(String imgPath) {
		ImgPath = imgPath;
	}

	public void setIsRegister(int isRegister) {
		IsRegister = isRegister;
	}

	/**
	 * Stores the caller's list as is; later changes by the caller to that list are visible through
	 * getListAccount.
	 */
	public void setListAccount(ArrayList<ListAccount> listAccount) {
		ListAccount = listAccount;
	}

	public void setListAddress(ArrayList<ListAddress> listAddress) {
		ListAddress = listAddress;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public void setPoints(String points) {
		Points = points;
	}

	public void setPop_Coupons(String pop_Coupons) {
		Pop_Coupons = pop_Coupons;
	}

	public void setPop_FeedBack(String pop_FeedBack) {
		Pop_FeedBack = pop_FeedBack;
	}

	public void setPop_Gift(String pop_Gift) {
		Pop_Gift = pop_Gift;
	}

	public void setPop_GiftCard(String pop_GiftCard) {
		Pop_GiftCard = pop_GiftCard;
	}

	public void setPop_MemberCard(String pop_MemberCard) {
		Pop_MemberCard = pop_MemberCard;
	}

	public void setPop_Msg(String pop_Msg) {
		Pop_Msg = pop_Msg;
	}

	public void setPop_Orders(String pop_Orders) {
		Pop_Orders = pop_Orders;
	}

	public void setPop_Orders_FW(String pop_Orders_FW) {
		Pop_Orders_FW = pop_Orders_FW;
	}

	public void setPop_Orders_QT(String pop_Orders_QT) {
		Pop_Orders_QT = pop_Orders_QT;
	}

	public void setPop_Orders_SW(String pop_Orders_SW) {
		Pop_Orders_SW = pop_Orders_SW;
	}

	public void setPop_ShoppingCart(String pop_ShoppingCart) {
		Pop_ShoppingCart = pop_ShoppingCart;
	}

	public void setPop_Voucher(String pop_Voucher) {
		Pop_Voucher = pop_Voucher;
	}

	public void setProfessionName(String professionName) {
		ProfessionName = professionName;
	}

	public void setSaving(String saving) {
		Saving = saving;
	}

	@Override
	public String toString() {
		// The two lists print through ArrayList.toString, which renders them in brackets and calls
		// each element's toString, so this line's content depends on the element classes.
		return "User [Account=" + Account + ", Area=" + Area + ", BirthDay=" + BirthDay + ", Cost=" + Cost + ", EMail="
				+ EMail + ", HasFriends=" + HasFriends + ", ImgPath=" + ImgPath + ", IsRegister=" + IsRegister
				+ ", ListAccount=" + ListAccount + ", ListAddress=" + ListAddress + ", Mobile=" + Mobile + ", Nickname="
				+ Nickname + ", Points=" + Points + ", Pop_Coupons=" + Pop_Coupons + ", Pop_FeedBack=" + Pop_FeedBack
				+ ", Pop_Gift=" + Pop_Gift + ", Pop_GiftCard=" + Pop_GiftCard + ", Pop_MemberCard=" + Pop_MemberCard
				+ ", Pop_Msg=" + Pop_Msg + ", Pop_Orders=" + Pop_Orders + ", Pop_Orders_FW=" + Pop_Orders_FW
				+ ", Pop_Orders_QT=" + Pop_Orders_QT + ", Pop_Orders_SW=" + Pop_Orders_SW + ", Pop_ShoppingCart="
				+ Pop_ShoppingCart + ", ProfessionName=" + ProfessionName + ", Saving=" + Saving + "]";
	}

}
