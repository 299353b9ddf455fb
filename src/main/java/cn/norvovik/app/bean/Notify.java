/*
 * Holds four text values, each with a plain getter and setter and no checks, and prints them
 * through toString. The field set matches NotifyBean, but the two are unrelated types and cannot
 * be assigned to each other.
 */
package cn.norvovik.app.bean;

public class Notify {
	private String Content;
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
		return "Notify [Content=" + Content + ", OpenType=" + OpenType
				+ ", Title=" + Title + ", Url=" + Url + "]";
	}
	
	
}
