/*
 * Holds one message: Content, CreateOn text, ID, Title and a MyMessageLink. CreateOn is a String,
 * so sorting or comparing by date needs parsing first.
 */
package cn.norvovik.app.bean;

public class MyMessage {

	private String Content;
	private String CreateOn;
	private int ID;
	private MyMessageLink Link;
	private String Title;

	public String getContent() {
		return Content;
	}

	public String getCreateOn() {
		return CreateOn;
	}

	public int getID() {
		return ID;
	}

	public MyMessageLink getLink() {
		return Link;
	}

	public String getTitle() {
		return Title;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setCreateOn(String createOn) {
		CreateOn = createOn;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setLink(MyMessageLink link) {
		Link = link;
	}

	public void setTitle(String title) {
		Title = title;
	}

	/**
	 * Link is printed through MyMessageLink.toString, which expands all of its fields, and appears
	 * as null when unset.
	 */
	@Override
	public String toString() {
		return "MyMessage [Content=" + Content + ", CreateOn=" + CreateOn
				+ ", ID=" + ID + ", Title=" + Title + ", Link=" + Link + "]";
	}

}
