/*
 * Holds one entry with an int id, a height, a width, an open type, a picture path, a tags string
 * and a url. Values arrive through the constructor or the setters, and toString prints them all.
 */
package cn.norvovik.entity;

public class IndexChannel {

	private int id;
	private int height;
	private int width;
	private int openType; // 模块打开方式
	private String picPath;
	private String Tags;
	private String url;

	public IndexChannel() {
		super();
	}

	/**
	 * Height comes before width here, and both are ints, so passing them the other way round
	 * compiles and silently swaps the two values.
	 */
	public IndexChannel(int id, int height, int width, int openType,
			String picPath, String tags, String url) {
		super();
		this.id = id;
		this.height = height;
		this.width = width;
		this.openType = openType;
		this.picPath = picPath;
		// Tags is capitalized, so it differs from the parameter tags and needs no this. prefix.
		Tags = tags;
		this.url = url;
	}

	public int getHeight() {
		return height;
	}

	public int getId() {
		return id;
	}

	public int getOpenType() {
		return openType;
	}

	public String getPicPath() {
		return picPath;
	}

	public String getTags() {
		return Tags;
	}

	public String getUrl() {
		return url;
	}

	public int getWidth() {
		return width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOpenType(int openType) {
		this.openType = openType;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public void setTags(String tags) {
		Tags = tags;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	@Override
	public String toString() {
		return "IndexChannel [id=" + id + ", height=" + height + ", width="
				+ width + ", openType=" + openType + ", picPath=" + picPath
				+ ", Tags=" + Tags + ", url=" + url + "]";
	}

}
