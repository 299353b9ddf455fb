/*
 * Holds one order's full detail as plain state: amounts and totals as text, a display type, a
 * goods count, grouped detail rows, payment types, vouchers, times, pickup and receiving data, and
 * address, name and phone texts. Getters and setters only copy values in and out, with no checks
 * or conversion, so unset objects stay null and unset numbers stay 0. Unlike OrderDList, its
 * Status and Total are strings and its OTime is a primitive long.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean {
	/**
	 * Every field except VInfo has no access modifier, so any class in this package can read or
	 * write it directly and bypass the setters.
	 */
	String AmountB;
	String AmountP;
	String AmountV;
	String ButtonColor;
	String ButtonName;
	int DispType;
	int GoodsCount;
	/**
	 * Declared as List rather than ArrayList, so the setter accepts any List implementation, while
	 * the next two fields require ArrayList. The field also shares its element type's name; in
	 * expressions inside the class the name means the field.
	 */
	List<ListOrderDetailGroupBean> ListOrderDetailGroupBean;
	ArrayList<ListPayType> ListPayType;
	ArrayList<ListVoucher> ListVoucher;
	/**
	 * Because this is a primitive long, getOTime never returns null and reads 0 until set.
	 */
	long OTime;
	String OrderNo;
	String OrderTime;
	String PayTime;
	/**
	 * PayType is a single int while ListPayType holds payment type objects, and nothing here links
	 * the two.
	 */
	int PayType;
	String PickUpCode;
	String ReceivingType;
	String Status;
	String TexNotice;
	String TexNotice2;
	String TextAddress;
	String TextAddressPoint;
	String TextName;
	String TextNamePoint;
	String TextTel;
	String TextTelPoint;
	String TextTotal;
	/**
	 * Total and TextTotal are both strings, and the class never parses or formats either one.
	 */
	String Total;
	String Trade_No;

	/**
	 * VInfo alone is private, so it can be reached only through getVInfo and setVInfo.
	 */
	private String VInfo;

	public String getAmountB() {
		return AmountB;
	}

	public String getAmountP() {
		return AmountP;
	}

	public String getAmountV() {
		return AmountV;
	}

	public String getButtonColor() {
		return ButtonColor;
	}

	public String getButtonName() {
		return ButtonName;
	}

	public int getDispType() {
		return DispType;
	}

	public int getGoodsCount() {
		return GoodsCount;
	}

	public List<ListOrderDetailGroupBean> getListOrderDetailGroupBean() {
		return ListOrderDetailGroupBean;
	}

	public ArrayList<ListPayType> getListPayType() {
		return ListPayType;
	}

	public ArrayList<ListVoucher> getListVoucher() {
		return ListVoucher;
	}

	public long getOTime() {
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

	public String getTotal() {
		return Total;
	}

	public String getTrade_No() {
		return Trade_No;
	}

	public String getVInfo() {
		return VInfo;
	}

	public void setAmountB(String amountB) {
		AmountB = amountB;
	}

	public void setAmountP(String amountP) {
		AmountP = amountP;
	}

	public void setAmountV(String amountV) {
		AmountV = amountV;
	}

	public void setButtonColor(String buttonColor) {
		ButtonColor = buttonColor;
	}

	public void setButtonName(String buttonName) {
		ButtonName = buttonName;
	}

	public void setDispType(int dispType) {
		DispType = dispType;
	}

	public void setGoodsCount(int goodsCount) {
		GoodsCount = goodsCount;
	}

	public void setListOrderDetailGroupBean(
			List<ListOrderDetailGroupBean> listOrderDetailGroupBean) {
		ListOrderDetailGroupBean = listOrderDetailGroupBean;
	}

	public void setListPayType(ArrayList<ListPayType> listPayType) {
		ListPayType = listPayType;
	}

	public void setListVoucher(ArrayList<ListVoucher> listVoucher) {
		ListVoucher = listVoucher;
	}

	public void setOTime(long oTime) {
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

	public void setTotal(String total) {
		Total = total;
	}

	public void setTrade_No(String tradeNo) {
		Trade_No = tradeNo;
	}

	public void setVInfo(String vInfo) {
		VInfo = vInfo;
	}
}
