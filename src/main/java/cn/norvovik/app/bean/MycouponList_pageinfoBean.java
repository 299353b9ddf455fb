/*
 * A plain mutable holder of eleven String values, each with one getter and one setter. Nothing is
 * validated, converted or derived, so every value reads back exactly as it was set and stays null
 * until its setter runs.
 */
package cn.norvovik.app.bean;

public class MycouponList_pageinfoBean {
	
	/**
	 * The fields have package access, so classes in this package can read or write them directly
	 * and skip the setters.
	 */
	String ID;
	String BarCode;
	String Collects;//收藏状态
	String PicPath; //优惠券图片路径
	String Title;//优惠券名称
	/**
	 * The price is kept as text, so any arithmetic needs parsing by the caller. Number parsing
	 * throws on an empty or non-numeric string.
	 */
	String Price;//优惠价格
	String CType; //优惠券状态
	String BrandName;//品牌名称
	String BarCodePath; //二维码图
	String ExpDate;//过期时间
	String RDays;//距离到期时间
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

	public String getRDays() {
		return RDays;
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

	public void setID(String id) {
		ID = id;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public void setRDays(String rDays) {
		RDays = rDays;
	}

	public void setTitle(String title) {
		Title = title;
	}


}
