/*
 * Holds one image URL together with an int height and width, which read 0 until set.
 */
package cn.norvovik.app.bean;

public class ImageList {

	private int Height;
	private String ImageUrl;
	private int Width;
	
	public int getHeight() {
		return Height;
	}
	public String getImageUrl() {
		return ImageUrl;
	}
	public int getWidth() {
		return Width;
	}
	public void setHeight(int height) {
		Height = height;
	}
	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}
	public void setWidth(int width) {
		Width = width;
	}
	/**
	 * A missing URL shows as "null" in this text and unset sizes show as 0.
	 */
	@Override
	public String toString() {
		return "ImageList [Height=" + Height + ", ImageUrl=" + ImageUrl
				+ ", Width=" + Width + "]";
	}
	
	
	
}
