/*
 * Holds one message: its content, creation time and title as strings, an int ID, and a
 * MyMessageLink for the target it points to. toString appends the link's own lengthy toString, or
 * prints null when no link was set.
 */
package cn.norvovik.entity;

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
	@Override
	public String toString() {
		return "MyMessage [Content=" + Content + ", CreateOn=" + CreateOn
				+ ", ID=" + ID + ", Title=" + Title + ", Link=" + Link + "]";
	}
	
	
}
