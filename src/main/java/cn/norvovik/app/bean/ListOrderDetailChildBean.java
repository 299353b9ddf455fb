/*
 * Holds one line of an order detail: goods number and name, title, seller, an int Number, a price,
 * a status, a button name and colour, date texts, a barcode string and a list of ListObj entries.
 * It has getters and setters but defines no toString.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class ListOrderDetailChildBean {
   /**
    * Fields without a modifier are package-private, so classes in cn.norvovik.app.bean can set
    * them directly. Only IsStamp, ListBarcode, ListObj and Price are private.
    */
   String ButtonColor;
   String ButtonName;
   String ExchDateText;
   String GoodsName;
   String GoodsNo;
   int ID;
   private int IsStamp;
   /**
    * ListBarcode is one String, not a collection, and any splitting of it is left to the caller.
    */
   private String ListBarcode;
   /**
    * This field shares its name with its element type ListObj; inside the generic the name
    * resolves to the class. The field starts null, and the getter returns the list itself.
    */
   private ArrayList<ListObj> ListObj;
   /**
    * Number is an int that defaults to 0, while Price and RDays are Strings. Multiplying, for
    * example Number 2 by Price "3.50", needs Price parsed to 3.50 first.
    */
   int Number;
   String PicPath;
   private String Price;
   String RDays;
   String SellerName;
   String Status;
   String Title;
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
public String getListBarcode() {
	return ListBarcode;
}
public ArrayList<ListObj> getListObj() {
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
public void setID(int iD) {
	ID = iD;
}
public void setIsStamp(int isStamp) {
	IsStamp = isStamp;
}
public void setListBarcode(String listBarcode) {
	ListBarcode = listBarcode;
}
public void setListObj(ArrayList<ListObj> listObj) {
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
