/*
 * Holds one coupon entry entirely as strings, including ID and Price, with plain accessors and no
 * toString override. MyCouponListBean keeps pages of these entries.
 */
package cn.norvovik.entity;

/**
 * 我的现金券详情实体
 *
 */
public class MycouponList_pageinfoBean {
	
	/**
	 * No access modifiers are given, so every field here is package-private and can be written
	 * directly by other classes in this package.
	 */
	String BarCode;
	String BarCodePath;
	String BrandName;
	String CType;
	String Collects;
	String ExpDate;
	String ID;
	String PicPath;
	/**
	 * Price is text, so sorting or summing prices needs parsing first; compared as strings, "9"
	 * sorts after "10".
	 */
	String Price;
	String Title;
	public String getBarCode() {
		return BarCode;
	}
	public String getBarCodePath() {
		return BarCodePath;
	}
	public String getBrandName() {
		return BrandName;
	}
	public String getCType() {
		return CType;
	}
	public String getCollects() {
		return Collects;
	}
	public String getExpDate() {
		return ExpDate;
	}
	public String getID() {
		return ID;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getPrice() {
		return Price;
	}
	public String getTitle() {
		return Title;
	}
	public void setBarCode(String barCode) {
		BarCode = barCode;
	}
	public void setBarCodePath(String barCodePath) {
		BarCodePath = barCodePath;
	}
	public void setBrandName(String brandName) {
		BrandName = brandName;
	}
	public void setCType(String cType) {
		CType = cType;
	}
	public void setCollects(String collects) {
		Collects = collects;
	}
	public void setExpDate(String expDate) {
		ExpDate = expDate;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
	

}
