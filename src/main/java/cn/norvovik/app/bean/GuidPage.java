/*
 * Describes one guide-page entry: the image URL and link URL, height and width as ints, and phone
 * type and version number as Strings. The accessor names getHight and setHight follow the field's
 * spelling. Both sizes read 0 until set.
 */
package cn.norvovik.app.bean;

public class GuidPage {
	private int Hight;
	private String ImageUrl;
	private String LinkUrl;
	private String PhoneType;
	private String VersionNo;
	private int Width;
	public int getHight() {
		return Hight;
	}
	public String getImageUrl() {
		return ImageUrl;
	}
	public String getLinkUrl() {
		return LinkUrl;
	}
	public String getPhoneType() {
		return PhoneType;
	}
	public String getVersionNo() {
		return VersionNo;
	}
	public int getWidth() {
		return Width;
	}
	public void setHight(int hight) {
		Hight = hight;
	}
	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}
	public void setLinkUrl(String linkUrl) {
		LinkUrl = linkUrl;
	}
	public void setPhoneType(String phoneType) {
		PhoneType = phoneType;
	}
	public void setVersionNo(String versionNo) {
		VersionNo = versionNo;
	}
	public void setWidth(int width) {
		Width = width;
	}
	
	
}
