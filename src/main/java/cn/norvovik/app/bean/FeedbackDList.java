/*
 * Holds one feedback item: the account, content, timestamps, reply and speaker as Strings, plus
 * two ArrayLists of detail and picture beans. The accessors store and return references as given,
 * and toString concatenates every field, so null values appear as "null".
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class FeedbackDList {
	private String Account;
	private String Content;
	private String CreateOn;
	private String FeedBack;
	/**
	 * The field ListDetail has the same name as its element type. Java keeps type and variable
	 * names apart, so it refers to the class in a type position and to the field where either
	 * reading is possible.
	 */
	private ArrayList<ListDetail> ListDetail;
	/**
	 * The field and its element type share the name ListPic, with the same rule as for ListDetail.
	 */
	private ArrayList<ListPic> ListPic;
	private String Mobile;
	private String Reply;
	private String ReplyDate;
	private String Speaker;
	public String getAccount() {
		return Account;
	}
	public String getContent() {
		return Content;
	}
	public String getCreateOn() {
		return CreateOn;
	}
	public String getFeedBack() {
		return FeedBack;
	}
	public ArrayList<ListDetail> getListDetail() {
		return ListDetail;
	}
	public ArrayList<ListPic> getListPic() {
		return ListPic;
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
	public String getSpeaker() {
		return Speaker;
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
	public void setFeedBack(String feedBack) {
		FeedBack = feedBack;
	}
	public void setListDetail(ArrayList<ListDetail> listDetail) {
		ListDetail = listDetail;
	}
	public void setListPic(ArrayList<ListPic> listPic) {
		ListPic = listPic;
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
	public void setSpeaker(String speaker) {
		Speaker = speaker;
	}
	@Override
	public String toString() {
		return "FeedbackDList [Account=" + Account + ", Content=" + Content
				+ ", CreateOn=" + CreateOn + ", FeedBack=" + FeedBack
				+ ", ListDetail=" + ListDetail + ", ListPic=" + ListPic
				+ ", Mobile=" + Mobile + ", Reply=" + Reply + ", ReplyDate="
				+ ReplyDate + ", Speaker=" + Speaker + "]";
	}
	
	
}
