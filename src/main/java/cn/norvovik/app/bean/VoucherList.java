/*
 * Holds one row of a voucher list: display text for a button and dates, counts and flags, a float
 * price, barcodes, and nested ListObj entries. Accessors store and return values unchanged, and
 * the list getters return the stored references. VoucherListPager groups these rows into a page.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class VoucherList {
	private String ButtonColor;
	private String ButtonName;
	private String ExchDateText;
	private String GoodsName;
	private int ID;
	/**
	 * IsStamp and Number are unchecked ints that read 0 until set.
	 */
	private int IsStamp;
	/**
	 * A list of barcode strings, null until set; an empty list and null are distinct states here.
	 */
	private List<String> ListBarcode;
	private List<ListObj> ListObj;
	private int Number;
	private String PicPath;
	/**
	 * Price is a float, unlike the text prices of VoucherDetail; float cannot hold most decimal
	 * fractions exactly, so 19.9f is stored as about 19.8999996 but prints as 19.9.
	 */
	private float Price;
	/**
	 * RDays is text, so any day arithmetic needs parsing first.
	 */
	private String RDays;
	private String SellerName;
	private String Status;
	private String Title;

	public String getButtonColor() {
		return ButtonColor;
	}

	public String getButtonName() {
		return ButtonName;
	}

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

	public List<String> getListBarcode() {
		return ListBarcode;
	}

	public List<ListObj> getListObj() {
		return ListObj;
	}

	public int getNumber() {
		return Number;
	}

	public String getPicPath() {
		return PicPath;
	}

	public float getPrice() {
		return Price;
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

	public void setButtonColor(String buttonColor) {
		ButtonColor = buttonColor;
	}

	public void setButtonName(String buttonName) {
		ButtonName = buttonName;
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

	public void setListBarcode(List<String> listBarcode) {
		ListBarcode = listBarcode;
	}

	public void setListObj(List<ListObj> listObj) {
		ListObj = listObj;
	}

	public void setNumber(int number) {
		Number = number;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setPrice(float price) {
		Price = price;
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

	@Override
	public String toString() {
		// Fields are printed in a slightly different order than they are declared, with Title
		// before Status; the float Price uses Float.toString.
		return "VoucherList [ButtonColor=" + ButtonColor + ", ButtonName=" + ButtonName + ", ExchDateText="
				+ ExchDateText + ", GoodsName=" + GoodsName + ", ID=" + ID + ", IsStamp=" + IsStamp + ", ListBarcode="
				+ ListBarcode + ", ListObj=" + ListObj + ", Number=" + Number + ", PicPath=" + PicPath + ", Price="
				+ Price + ", RDays=" + RDays + ", SellerName=" + SellerName + ", Title=" + Title + ", Status=" + Status
				+ "]";
	}

}
