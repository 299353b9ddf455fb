/*
 * Holds one goods item with an id, a name, a picture path, two display texts and a URL, all as
 * Strings.
 */
package cn.norvovik.app.bean;

public class IndexGoods {
	private String DelText;
	private String ID;
	private String Name;
	private String PicPath;
	private String RedText;
	private String Url;
	public IndexGoods() {
		super();
	}
	/**
	 * The parameters come in the order id, name, picPath, delText, redText, which differs from the
	 * order the fields are declared. Url is not set here and stays null until setUrl is called.
	 */
	public IndexGoods(String id, String name, String picPath, String delText,
			String redText) {
		super();
		ID = id;
		Name = name;
		PicPath = picPath;
		DelText = delText;
		RedText = redText;
	}
	public String getDelText() {
		return DelText;
	}
	public String getID() {
		return ID;
	}
	public String getName() {
		return Name;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getRedText() {
		return RedText;
	}
	public String getUrl() {
		return Url;
	}
	public void setDelText(String delText) {
		DelText = delText;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setRedText(String redText) {
		RedText = redText;
	}
	public void setUrl(String url) {
		Url = url;
	}
	/**
	 * The text lists every field except Url, so two items that differ only in URL print the same.
	 */
	@Override
	public String toString() {
		return "IndexGoods [ID=" + ID + ", Name=" + Name + ", PicPath="
				+ PicPath + ", DelText=" + DelText + ", RedText=" + RedText
				+ "]";
	}
	
	
}
