/*
 * Holds one activity advert: picture path, link URL, tags, open type, ID and display width and
 * height, with plain getters and setters.
 */
package cn.norvovik.app.bean;

/**
 *	活动广告对象
 */
public class Channel {
	
	/**
	 * Width and Height are plain ints with no unit or check here; both stay 0 when never set.
	 */
	private int Height;
	private int ID;
	private int OpenType;
	private String PicPath;
	private String Tags;
	private String Url;
	private int Width;
	
	public int getHeight() {
		return Height;
	}
	public int getID() {
		return ID;
	}
	public int getOpenType() {
		return OpenType;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getTags() {
		return Tags;
	}
	public String getUrl() {
		return Url;
	}
	public int getWidth() {
		return Width;
	}
	public void setHeight(int height) {
		Height = height;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setOpenType(int openType) {
		OpenType = openType;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setTags(String tags) {
		Tags = tags;
	}
	public void setUrl(String url) {
		Url = url;
	}
	public void setWidth(int width) {
		Width = width;
	}
	
}
