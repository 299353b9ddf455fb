/*
 * Holds one ask-and-reply record: the ask text and its time, a creation time, a mobile number, the
 * reply with its date and replyer, and two int keys, Shop_Feedback_ID and Shop_Member_ID.
 */
package cn.norvovik.app.bean;

public class ListDetail {
	private String Ask;
	/**
	 * AskTime, CreateOn and ReplyDate are all plain Strings, and no parsing or ordering between
	 * them is done here.
	 */
	private String AskTime;
	private String CreateOn;
	private String Mobile;
	/**
	 * Reply, ReplyDate and Replyer are independent fields, and nothing keeps them set together.
	 */
	private String Reply;
	private String ReplyDate;
	private String Replyer;
	/**
	 * Both ID fields are ints that default to 0 when never set, so a 0 here cannot be told apart
	 * from a missing value.
	 */
	private int Shop_Feedback_ID;
	private int Shop_Member_ID;
	public String getAsk() {
		return Ask;
	}
	public String getAskTime() {
		return AskTime;
	}
	public String getCreateOn() {
		return CreateOn;
	}
	public String getMobile() {
		return Mobile;
	}
	public String getReply() {
		return Reply;
	}
	public String getReplyDate() {
		return ReplyDate;
	}
	public String getReplyer() {
		return Replyer;
	}
	public int getShop_Feedback_ID() {
		return Shop_Feedback_ID;
	}
	public int getShop_Member_ID() {
		return Shop_Member_ID;
	}
	public void setAsk(String ask) {
		Ask = ask;
	}
	public void setAskTime(String askTime) {
		AskTime = askTime;
	}
	public void setCreateOn(String createOn) {
		CreateOn = createOn;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public void setReply(String reply) {
		Reply = reply;
	}
	public void setReplyDate(String replyDate) {
		ReplyDate = replyDate;
	}
	public void setReplyer(String replyer) {
		Replyer = replyer;
	}
	public void setShop_Feedback_ID(int shop_Feedback_ID) {
		Shop_Feedback_ID = shop_Feedback_ID;
	}
	public void setShop_Member_ID(int shop_Member_ID) {
		Shop_Member_ID = shop_Member_ID;
	}
	@Override
	public String toString() {
		// Prints all nine fields in alphabetical order, Mobile included.
		return "ListDetail [Ask=" + Ask + ", AskTime=" + AskTime
				+ ", CreateOn=" + CreateOn + ", Mobile=" + Mobile + ", Reply="
				+ Reply + ", ReplyDate=" + ReplyDate + ", Replyer=" + Replyer
				+ ", Shop_Feedback_ID=" + Shop_Feedback_ID + ", Shop_Member_ID="
				+ Shop_Member_ID + "]";
	}

	
}
