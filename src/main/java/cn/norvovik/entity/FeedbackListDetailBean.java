/*
 * Carries one entry of a feedback exchange: question and reply texts with their times as strings,
 * plus two int ids. It has only accessors and a toString, with no logic that links it to other
 * records.
 */
package cn.norvovik.entity;

public class FeedbackListDetailBean {
	private String Ask;
	private String AskTime;
	private String CreateOn;
	private String Mobile;
	private String Reply;
	private String ReplyDate;
	private String Replyer;
	/**
	 * Being an int, this id reads 0 until it is set, so an unset id cannot be told apart from a
	 * real id of 0; Shop_Member_ID behaves the same way.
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
		// Lists all nine fields in declaration order; the int ids print as numbers and unset
		// strings print as null.
		return "FeedbackListDetailBean [Ask=" + Ask + ", AskTime=" + AskTime
				+ ", CreateOn=" + CreateOn + ", Mobile=" + Mobile + ", Reply="
				+ Reply + ", ReplyDate=" + ReplyDate + ", Replyer=" + Replyer
				+ ", Shop_Feedback_ID=" + Shop_Feedback_ID
				+ ", Shop_Member_ID=" + Shop_Member_ID + "]";
	}

}
