/*
 * Carries one notification record as plain mutable fields: the id and audit fields, the target
 * account and device, a push flag, and the message id, title and content. Every getter returns its
 * field as stored, and every setter overwrites it without validation. toString joins all twelve
 * fields into one bracketed line.
 */
package cn.norvovik.entity;

public class Notify{
	private int ID;
	private int     CreatorId;        
	/**
	 * Both timestamps are kept as strings, so any parsing or ordering by time is left to the
	 * caller.
	 */
	private String  CreateOn;         
	private String  LastUpdateOn;     
	private String  Account ;         
	private String  DeviceID;         
	private String  DeviceToken;      
	/**
	 * DeviceType and IsPush are raw ints with no named values in this class, and an unset field
	 * reads as 0.
	 */
	private int     DeviceType ;       
	private int     IsPush;
	private String  MsgID;            
	private String  Title;            
	private String  Content;
	public String getAccount() {
		return Account;
	}
	public String getContent() {
		return Content;
	}
	public String getCreateOn() {
		return CreateOn;
	}
	public int getCreatorId() {
		return CreatorId;
	}
	public String getDeviceID() {
		return DeviceID;
	}
	public String getDeviceToken() {
		return DeviceToken;
	}
	public int getDeviceType() {
		return DeviceType;
	}
	public int getID() {
		return ID;
	}
	public int getIsPush() {
		return IsPush;
	}
	public String getLastUpdateOn() {
		return LastUpdateOn;
	}
	public String getMsgID() {
		return MsgID;
	}
	public String getTitle() {
		return Title;
	}
	public void setAccount(String account) {
		Account = account;
	}
	public void setContent(String content) {
		Content = content;
	}
	public void setCreateOn(String createOn) {
		CreateOn = createOn;
	}
	public void setCreatorId(int creatorId) {
		CreatorId = creatorId;
	}
	public void setDeviceID(String deviceID) {
		DeviceID = deviceID;
	}
	public void setDeviceToken(String deviceToken) {
		DeviceToken = deviceToken;
	}
	public void setDeviceType(int deviceType) {
		DeviceType = deviceType;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setIsPush(int isPush) {
		IsPush = isPush;
	}
	public void setLastUpdateOn(String lastUpdateOn) {
		LastUpdateOn = lastUpdateOn;
	}
	public void setMsgID(String msgID) {
		MsgID = msgID;
	}
	public void setTitle(String title) {
		Title = title;
	}
	/**
	 * Prints every field, including DeviceToken, so the output carries the device token in full.
	 */
	@Override
	public String toString() {
		return "Notify [ID=" + ID + ", CreatorId=" + CreatorId + ", CreateOn="
				+ CreateOn + ", LastUpdateOn=" + LastUpdateOn + ", Account="
				+ Account + ", DeviceID=" + DeviceID + ", DeviceToken="
				+ DeviceToken + ", DeviceType=" + DeviceType + ", IsPush="
				+ IsPush + ", MsgID=" + MsgID + ", Title=" + Title
				+ ", Content=" + Content + "]";
	}
}
