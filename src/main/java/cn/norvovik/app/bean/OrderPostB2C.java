/*
 * Holds an order result: an order number, QR code text, a user id, the float totals AmountP and
 * Total, and a list of ListGoods entries. Values pass through the accessors unchanged.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class OrderPostB2C {
	private float AmountP;
	/**
	 * The field shares its element type's name, and in expressions inside the class ListGoods
	 * means the field.
	 */
	private List<ListGoods> ListGoods;
	private String OrderNo;
	private String QRCode;
	private float Total;
	private String UID;

	public float getAmountP() {
		return AmountP;
	}

	public List<ListGoods> getListGoods() {
		return ListGoods;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	public String getQRCode() {
		return QRCode;
	}

	public float getTotal() {
		return Total;
	}

	public String getUID() {
		return UID;
	}

	public void setAmountP(float amountP) {
		AmountP = amountP;
	}

	public void setListGoods(List<ListGoods> listGoods) {
		ListGoods = listGoods;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public void setQRCode(String qRCode) {
		QRCode = qRCode;
	}

	public void setTotal(float total) {
		Total = total;
	}

	public void setUID(String uID) {
		UID = uID;
	}

}
