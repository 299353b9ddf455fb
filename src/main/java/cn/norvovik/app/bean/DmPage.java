/*
 * Groups one page-level record: a coupon count, an id, a name, a seller name, a date string and
 * three lists. listDMpages and listObjs share the element type ListDMpage but are separate fields
 * with separate accessors, so setting one leaves the other unchanged.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class DmPage {
	private int CouponCount;   
	private int ID;  
	private List<ListDM> listDM;         
	private List<ListDMpage> listDMpages;    
	private List<ListDMpage> listObjs;  
	private String Name;
	private String SellerName ;
	private String VDate;
	public int getCouponCount() {
		return CouponCount;
	}
	public int getID() {
		return ID;
	}
	public List<ListDM> getListDM() {
		return listDM;
	}
	public List<ListDMpage> getListDMpages() {
		return listDMpages;
	}
	public List<ListDMpage> getListObjs() {
		return listObjs;
	}
	public String getName() {
		return Name;
	}
	public String getSellerName() {
		return SellerName;
	}
	public String getVDate() {
		return VDate;
	}
	public void setCouponCount(int couponCount) {
		CouponCount = couponCount;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setListDM(List<ListDM> listDM) {
		this.listDM = listDM;
	}
	public void setListDMpages(List<ListDMpage> listDMpages) {
		this.listDMpages = listDMpages;
	}
	public void setListObjs(List<ListDMpage> listObjs) {
		this.listObjs = listObjs;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	public void setVDate(String vDate) {
		VDate = vDate;
	}
	/**
	 * Builds the text by string concatenation, so a null list or field prints as "null". Each
	 * non-null list prints through its own toString, which for the standard list classes includes
	 * every element.
	 */
	@Override
	public String toString() {
		return "DmPage [CouponCount=" + CouponCount + ", ID=" + ID
				+ ", listDM=" + listDM + ", listDMpages=" + listDMpages
				+ ", listObjs=" + listObjs + ", Name=" + Name + ", SellerName="
				+ SellerName + ", VDate=" + VDate + "]";
	}
	
	
	
}
