/*
 * Holds four text values with plain getters and setters, and a toString that lists them. It
 * carries the same fields as Notify but is a separate type, so converting between the two means
 * copying each field.
 */
package cn.norvovik.app.bean;

public class NotifyBean {
	private String Content;
	private String Title;
	private String OpenType;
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
