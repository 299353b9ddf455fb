/*
 * Holds the four text parts of a notification payload: content, open type, title and url. All have
 * plain getters and setters, and toString lists them in a different order from the fields.
 */
package cn.norvovik.entity;

public class NotifyBean {
	
	private String Content;
	/**
	 * OpenType is a String here, while ObjActivityBean keeps its OpenType as an int.
	 */
	private String OpenType;
	private String Title;
	private String Url;
	
	public String getContent() {
		return Content;
	}
	public String getOpenType() {
		return OpenType;
	}
	public String getTitle() {
		return Title;
	}
	public String getUrl() {
		return Url;
	}
	public void setContent(String content) {
		Content = content;
	}
	public void setOpenType(String openType) {
		OpenType = openType;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public void setUrl(String url) {
		Url = url;
	}
	@Override
	public String toString() {
		return "NotifyBean [Content=" + Content + ", Title=" + Title
				+ ", OpenType=" + OpenType + ", Url=" + Url + "]";
	}
	
}
