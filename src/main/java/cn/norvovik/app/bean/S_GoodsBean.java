/*
 * Holds one goods record as plain mutable fields, with one getter and one setter per field. No
 * method validates or converts anything, so whatever a caller sets, null included, is returned
 * unchanged. Price and YuanJia are kept as text, so any arithmetic or comparison on them needs
 * parsing by the caller.
 */
package cn.norvovik.app.bean;

public class S_GoodsBean {

	/**
	 * These fields have no access modifier, so any class in this package can read or assign them
	 * directly and bypass the setters.
	 */
	String Brand;
	int ID;

	String Name;

	String PicPath;

	String Price;

	String YuanJia;

	public String getBrand() {
		return Brand;
	}

	public int getID() {
		return ID;
	}

	public String getName() {
		return Name;
	}

	public String getPicPath() {
		return PicPath;
	}

	public String getPrice() {
		return Price;
	}

	public String getYuanJia() {
		return YuanJia;
	}

	public void setBrand(String brand) {
		Brand = brand;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public void setYuanJia(String yuanJia) {
		YuanJia = yuanJia;
	}

}
