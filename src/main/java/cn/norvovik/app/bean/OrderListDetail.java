/*
 * Holds one goods line within an order: goods name and number, seller, price and status text, a
 * picture path, barcodes, a list of OrderListObj entries, and a button label and colour. Accessors
 * only store and return values, so unset strings and lists stay null and unset ints stay 0.
 * OrderDList keeps these objects in its detail list.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class OrderListDetail {
	private String ButtonColor;
	private String ButtonName;
	private String ExchDateText;
	private String GoodsName;
	private String GoodsNo;
	/**
	 * ID and Number are ints while Price and Status are strings, and the class does no parsing
	 * between text and numbers.
	 */
	private int ID;
	/**
	 * IsStamp is an int holding whatever number was set, and it reads 0 by default.
	 */
	private int IsStamp;
	/**
	 * setListBarcode and setListObj keep the list they are given, so every holder of that list
	 * sees the others' changes.
	 */
	private ArrayList<String> ListBarcode;
	private ArrayList<OrderListObj> ListObj;
	private int Number;
	private String PicPath;
	private String Price;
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
	public String getGoodsNo() {
		return GoodsNo;
	}
	public int getID() {
		return ID;
	}
	public int getIsStamp() {
		return IsStamp;
	}
	public ArrayList<String> getListBarcode() {
		return ListBarcode;
	}
	public ArrayList<OrderListObj> getListObj() {
		return ListObj;
	}
	public int getNumber() {
		return Number;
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
	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}
	public void setID(int id) {
		ID = id;
	}
	public void setIsStamp(int isStamp) {
		IsStamp = isStamp;
	}
	public void setListBarcode(ArrayList<String> listBarcode) {
		ListBarcode = listBarcode;
	}
	public void setListObj(ArrayList<OrderListObj> listObj) {
		ListObj = listObj;
	}
	public void setNumber(int number) {
		Number = number;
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
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
}
