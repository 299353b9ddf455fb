/*
 * Profile record for one user that can be built empty or filled from JSON text. The string
 * constructor parses the text with org.json and copies named keys into fields; after that, the
 * getters, setters and toString only read and write those fields. Most values, counts and amounts
 * such as Points and Cost included, are kept as the strings optString yields rather than as
 * numbers.
 */
package cn.norvovik.entity;

import org.json.JSONObject;

public class User {

	private String Account;
	private String Area;
	private String Brithday;
	private String Cost;
	private String EMail;
	private int HasFriends;
	private String ImgPath;
	private int IsRegister;
	private String Mobile;
	private String Nickname;
	private String Points;
	private String Pop_Coupons;
	private String Pop_Gift;
	private String Pop_Msg;
	private String Pop_Orders;
	private String ProfessionName;
	private String Saving;
	
	
	/**
	 * Leaves every string null and both ints 0, which is the same state a failed or empty parse
	 * produces.
	 */
	public User(){
		
	}
	
	public User(String userStr){
		
		try {
			// Text that is not a valid JSON object makes this throw; the catch prints the stack
			// trace and the constructor returns normally, so the caller gets a User with null
			// strings and 0 ints instead of an exception.
			JSONObject obj = new JSONObject(userStr);
			// An empty object {} skips every assignment and leaves the strings null, but a
			// non-empty object assigns every listed key, and optString gives "" for a missing one,
			// so {"Account":"a"} yields Account "a" and Area "" rather than null.
			if(obj.length()>0){
				Account = obj.optString("Account");
				Area = obj.optString("Area");
				// The JSON key read here is "BirthDay" while the field is Brithday, so renaming
				// either side changes which value ends up in the field.
				Brithday = obj.optString("BirthDay");
				Cost = obj.optString("Cost");
				EMail = obj.optString("EMail");
				// optInt returns 0 when the key is missing or its value cannot be read as a
				// number, so {"HasFriends":"x"} leaves HasFriends at 0, the same as an absent key.
				HasFriends = obj.optInt("HasFriends");
				ImgPath = obj.optString("ImgPath");
				IsRegister = obj.optInt("IsRegister");
				Mobile = obj.optString("Mobile");
				Nickname = obj.optString("Nickname");
				Points = obj.optString("Points");
				Pop_Coupons = obj.optString("Pop_Coupons");
				Pop_Gift = obj.optString("Pop_Gift");
				Pop_Msg = obj.optString("Pop_Msg");
				Pop_Orders = obj.optString("Pop_Orders");
				ProfessionName = obj.optString("ProfessionName");
				Saving = obj.optString("Saving");
				
				
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}
	
	
	public String getAccount() {
		return Account;
	}

	public String getArea() {
		return Area;
	}

	public String getBrithday() {
		return Brithday;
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

	public String getPop_Gift() {
		return Pop_Gift;
	}

	public String getPop_Msg() {
		return Pop_Msg;
	}

	public String getPop_Orders() {
		return Pop_Orders;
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

	public void setBrithday(String brithday) {
		Brithday = brithday;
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

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public void setPoints(String points) {
		Points = points;
	}

	public void setPop_Coupons(String popCoupons) {
		Pop_Coupons = popCoupons;
	}

	public void setPop_Gift(String popGift) {
		Pop_Gift = popGift;
	}

	public void setPop_Msg(String popMsg) {
		Pop_Msg = popMsg;
	}

	public void setPop_Orders(String popOrders) {
		Pop_Orders = popOrders;
	}

	public void setProfessionName(String professionName) {
		ProfessionName = professionName;
	}

	public void setSaving(String saving) {
		Saving = saving;
	}

	@Override
	public String toString() {
		return "User [Account=" + Account + ", Area=" + Area + ", Brithday="
				+ Brithday + ", Cost=" + Cost + ", EMail=" + EMail
				+ ", HasFriends=" + HasFriends + ", ImgPath=" + ImgPath
				+ ", IsRegister=" + IsRegister + ", Mobile=" + Mobile
				+ ", Nickname=" + Nickname + ", Points=" + Points
				+ ", Pop_Coupons=" + Pop_Coupons + ", Pop_Gift=" + Pop_Gift
				+ ", Pop_Msg=" + Pop_Msg + ", Pop_Orders=" + Pop_Orders
				+ ", ProfessionName=" + ProfessionName + ", Saving=" + Saving
				+ "]";
	}
	

}
