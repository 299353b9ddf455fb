/*
 * Holds one feedback record as plain mutable state: text fields for the message, its times and its
 * reply, plus one list of FeedbackListDetailBean and one of FeedbackListPicBean. Each getter
 * returns the stored reference and each setter replaces it, with no checks and no copies, so
 * callers share any list they pass in. Nothing is set at construction, so every field reads null
 * until its setter runs.
 */
package cn.norvovik.entity;

import java.util.ArrayList;

// 意见反馈实体类
public class FeedbackBean {
	private String Account;
	private String Content;
	private String CreateOn;
	private String FeedBack;
	private ArrayList<FeedbackListDetailBean> ListDetail;
	private ArrayList<FeedbackListPicBean> ListPic;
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

	public ArrayList<FeedbackListDetailBean> getListDetail() {
		return ListDetail;
	}

	public ArrayList<FeedbackListPicBean> getListPic() {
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

	public void setListDetail(ArrayList<FeedbackListDetailBean> listDetail) {
		ListDetail = listDetail;
	}

	public void setListPic(ArrayList<FeedbackListPicBean> listPic) {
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
		// Null fields print as null. Each list prints through ArrayList's own toString, which
		// calls toString on every detail and picture bean in turn.
		return "FeedbackBean [Account=" + Account + ", Content=" + Content
				+ ", CreateOn=" + CreateOn + ", FeedBack=" + FeedBack
				+ ", ListDetail=" + ListDetail + ", ListPic=" + ListPic
				+ ", Mobile=" + Mobile + ", Reply=" + Reply + ", ReplyDate="
				+ ReplyDate + ", Speaker=" + Speaker + "]";
	}

}
