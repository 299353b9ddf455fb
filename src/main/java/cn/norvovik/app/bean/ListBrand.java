/*
 * Describes one brand entry: a numeric ID, names in two languages, a picture path and a distance
 * kept as display text.
 */
package cn.norvovik.app.bean;

//品牌列表
public class ListBrand {

	/**
	 * ID is an int here, unlike the String IDs in ListBasicBean and ListBrandBean.
	 */
	private int ID;
	private String CN_Name; //"中文名"
	private String EN_Name; //"英文名"
	private String PicPath; //"图片URL"
	private String DistanceText; //"距离"
	/**
	 * No toString is defined, so printing this bean shows the default Object form, unlike most
	 * beans in this package.
	 */
	public int getID() {
		return ID;
	}
	public String getCN_Name() {
		return CN_Name;
	}
	public String getEN_Name() {
		return EN_Name;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getDistanceText() {
		return DistanceText;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setCN_Name(String cN_Name) {
		CN_Name = cN_Name;
	}
	public void setEN_Name(String eN_Name) {
		EN_Name = eN_Name;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setDistanceText(String distanceText) {
		DistanceText = distanceText;
	}
	
}
