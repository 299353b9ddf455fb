/*
 * Describes one scanned item: an int ID, a name, and an image path with its pixel size. Fields are
 * private and reachable only through the paired accessors, which store and return values as given.
 */
package cn.norvovik.app.bean;

public class ScanBean {
	private int ID;
	/**
	 * ImageHeight and ImageWidth are unchecked ints; a bean that was never set reports 0 for both,
	 * so callers sizing a view should treat 0 as unknown.
	 */
	private int ImageHeight;
	private String ImagePath;
	private int ImageWidth;
	private String StadiumName;

	public int getID() {
		return this.ID;
	}

	public int getImageHeight() {
		return this.ImageHeight;
	}

	public String getImagePath() {
		return this.ImagePath;
	}

	public int getImageWidth() {
		return this.ImageWidth;
	}

	public String getStadiumName() {
		return this.StadiumName;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public void setImageHeight(int imageHeight) {
		this.ImageHeight = imageHeight;
	}

	public void setImagePath(String imagePath) {
		this.ImagePath = imagePath;
	}

	public void setImageWidth(int imageWidth) {
		this.ImageWidth = imageWidth;
	}

	public void setStadiumName(String stadiumName) {
		this.StadiumName = stadiumName;
	}
}
