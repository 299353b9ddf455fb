/*
 * Holds one second-level row of an order listing: text fields for dates, names, a path, a status
 * and a title, the ints ID and IsStamp, and a list of Myorder_othermoreBean items. Values pass
 * through unchanged, and no toString is defined.
 */
package cn.norvovik.entity;

import java.util.List;

/**二级目录内容*/
public class List_myorder_dlistBean {
	
	/**
	 * These fields have no access modifier, so any class in this package can read or change them
	 * without going through the accessors.
	 */
	String ExchDateText;
	String GoodsName;
	int ID;
	int IsStamp;
	String PicPath;
	String RDays;
	String SellerName;
	String Status;
	String Title;
	public String getExchDateText() {
		return ExchDateText;
	}
	public String getGoodsName() {
		return GoodsName;
	}
	public int getID() {
		return ID;
	}
	public int getIsStamp() {
		return IsStamp;
	}
	/**
	 * Returns the same list the setter stored, not a copy, and returns null until
	 * setMyorder_othermoreBean has run.
	 */
	public List<Myorder_othermoreBean> getMyorder_othermoreBean() {
		return myorder_othermoreBean;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getRDays() {
		return RDays;
	}
	public String getSellerName() {
		return SellerName;
	}
	public String getStatus() {
		return Status;
	}
	public String getTitle() {
		return Title;
	}
	public void setExchDateText(String exchDateText) {
		ExchDateText = exchDateText;
	}
	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setIsStamp(int isStamp) {
		IsStamp = isStamp;
	}
	public void setMyorder_othermoreBean(
			List<Myorder_othermoreBean> myorder_othermoreBean) {
		this.myorder_othermoreBean = myorder_othermoreBean;
	}
	public void setPicPath(String picPath) {
		PicPath = picPath;
	}
	public void setRDays(String rDays) {
		RDays = rDays;
	}
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setTitle(String title) {
		Title = title;
	}
	/**
	 * Declared after the accessors that use it, which Java allows.
	 */
	List<Myorder_othermoreBean> myorder_othermoreBean;

}
