/*
 * A wide mutable holder with float amounts, int type and time codes, four ArrayList fields for
 * goods, detail groups, pay types and vouchers, and many display strings for names, phone numbers
 * and addresses. Every field has a getter and setter that store and return the value unchanged,
 * and no field is checked against another. There is no toString override, so printing it shows
 * only the class name and hash.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class OrderConfirm {

	/**
	 * The three Amount fields and Total default to 0.0f, so an unset amount looks the same as a
	 * real zero.
	 */
	private float AmountB;
	private float AmountP;
	private float AmountV;
	private String ButtonColor;
	private String ButtonName;
	private int DeliverType;
	private int DispType;
	/**
	 * GoodsCount is a float rather than an int. It can carry fractions and needs rounding or
	 * casting wherever a whole count is wanted.
	 */
	private float GoodsCount;
	/**
	 * Each list field shares its name with its element type. Java tells ListGoods,
	 * ListOrderDetailGroup, ListPayType and ListVoucher apart by context, so the type names still
	 * work in declarations and setters.
	 */
	private ArrayList<ListGoods> ListGoods;
	private ArrayList<ListOrderDetailGroup> ListOrderDetailGroup;
	private ArrayList<ListPayType> ListPayType;
	private ArrayList<ListVoucher> ListVoucher;
	private int OTime;
	private String OrderNo;
	private String OrderTime; // 下单时间
	private String PayTime; // 付款时间
	private int PayType;
	/**
	 * The Point text fields sit alongside TextAddress, TextName and TextTel. The class keeps both
	 * sets and never chooses between them.
	 */
	private String PickUpCode;
	private String ReceivingType;
	/**
	 * Status is text while PayType, DeliverType and DispType are ints, so compare Status with
	 * equals, not ==.
	 */
	private String Status;
	private String TexNotice;
	private String TexNotice2;
	private String TextAddress;
	private String TextAddressPoint; //收货门店
	private String TextName;
	private String TextNamePoint; // 门店name
	private String TextTel;
	private String TextTelPoint;//自取门店电话
	/**
	 * The text value is stored independently of the float Total, and setting one never updates the
	 * other.
	 */
	private String TextTotal; //应付金额
	private float Total; // 总金额
	private String Trade_No;
	private String VInfo;
	
	public float getAmountB() {
		return AmountB;
	}
	public float getAmountP() {
		return AmountP;
	}
	public float getAmountV() {
		return AmountV;
	}
	public String getButtonColor() {
		return ButtonColor;
	}
	public String getButtonName() {
		return ButtonName;
	}
	public int getDeliverType() {
		return DeliverType;
	}
	public int getDispType() {
		return DispType;
	}
	public float getGoodsCount() {
		return GoodsCount;
	}
	/**
	 * The list getters return the stored ArrayList itself, so adding or removing items through it
	 * changes this bean. They return null until the matching setter runs.
	 */
	public ArrayList<ListGoods> getListGoods() {
		return ListGoods;
	}
	public ArrayList<ListOrderDetailGroup> getListOrderDetailGroup() {
		return ListOrderDetailGroup;
	}
	public ArrayList<ListPayType> getListPayType() {
		return ListPayType;
	}
	public ArrayList<ListVoucher> getListVoucher() {
		return ListVoucher;
	}
	public int getOTime() {
		return OTime;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public String getOrderTime() {
		return OrderTime;
	}
	public String getPayTime() {
		return PayTime;
	}
	public int getPayType() {
		return PayType;
	}
	public String getPickUpCode() {
		return PickUpCode;
	}
	public String getReceivingType() {
		return ReceivingType;
	}
	public String getStatus() {
		return Status;
	}
	public String getTexNotice() {
		return TexNotice;
	}
	/**
	 * TexNotice and TexNotice2 are independent strings. Neither getter falls back to the other
	 * when one is null.
	 */
	public String getTexNotice2() {
		return TexNotice2;
	}
	
	public String getTextAddress() {
		return TextAddress;
	}
	public String getTextAddressPoint() {
		return TextAddressPoint;
	}
	public String getTextName() {
		return TextName;
	}
	public String getTextNamePoint() {
		return TextNamePoint;
	}
	public String getTextTel() {
		return TextTel;
	}
	public String getTextTelPoint() {
		return TextTelPoint;
	}
	public String getTextTotal() {
		return TextTotal;
	}
	public float getTotal() {
		return Total;
	}
	public String getTrade_No() {
		return Trade_No;
	}
	public String getVInfo() {
		return VInfo;
	}
	public void setAmountB(float amountB) {
		AmountB = amountB;
	}
	public void setAmountP(float amountP) {
		AmountP = amountP;
	}
	public void setAmountV(float amountV) {
		AmountV = amountV;
	}
	public void setButtonColor(String buttonColor) {
		ButtonColor = buttonColor;
	}
	public void setButtonName(String buttonName) {
		ButtonName = buttonName;
	}
	public void setDeliverType(int deliverType) {
		DeliverType = deliverType;
	}
	public void setDispType(int dispType) {
		DispType = dispType;
	}
	public void setGoodsCount(float goodsCount) {
		GoodsCount = goodsCount;
	}
	public void setListGoods(ArrayList<ListGoods> listGoods) {
		ListGoods = listGoods;
	}
	/**
	 * Keeps the caller's list reference rather than a copy of it.
	 */
	public void setListOrderDetailGroup(
			ArrayList<ListOrderDetailGroup> listOrderDetailGroup) {
		ListOrderDetailGroup = listOrderDetailGroup;
	}
	public void setListPayType(ArrayList<ListPayType> listPayType) {
		ListPayType = listPayType;
	}
	public void setListVoucher(ArrayList<ListVoucher> listVoucher) {
		ListVoucher = listVoucher;
	}
	public void setOTime(int oTime) {
		OTime = oTime;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public void setOrderTime(String orderTime) {
		OrderTime = orderTime;
	}
	public void setPayTime(String payTime) {
		PayTime = payTime;
	}
	public void setPayType(int payType) {
		PayType = payType;
	}
	public void setPickUpCode(String pickUpCode) {
		PickUpCode = pickUpCode;
	}
	public void setReceivingType(String receivingType) {
		ReceivingType = receivingType;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setTexNotice(String texNotice) {
		TexNotice = texNotice;
	}
	public void setTexNotice2(String texNotice2) {
		TexNotice2 = texNotice2;
	}
	
	public void setTextAddress(String textAddress) {
		TextAddress = textAddress;
	}
	public void setTextAddressPoint(String textAddressPoint) {
		TextAddressPoint = textAddressPoint;
	}
	public void setTextName(String textName) {
		TextName = textName;
	}
	public void setTextNamePoint(String textNamePoint) {
		TextNamePoint = textNamePoint;
	}
	public void setTextTel(String textTel) {
		TextTel = textTel;
	}
	public void setTextTelPoint(String textTelPoint) {
		TextTelPoint = textTelPoint;
	}
	public void setTextTotal(String textTotal) {
		TextTotal = textTotal;
	}
	public void setTotal(float total) {
		Total = total;
	}
	public void setTrade_No(String trade_No) {
		Trade_No = trade_No;
	}
	public void setVInfo(String vInfo) {
		VInfo = vInfo;
	}

}
