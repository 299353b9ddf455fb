/*
 * Holds an order number, QR code text, a total and a list of OrderListGoods entries, each stored
 * and returned unchanged.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class OrderReceiver {
	private List<OrderListGoods> ListGoods;

	private String OrderNo;

	private String QRCode;

	/**
	 * Total is a String here, while OrderPostB2C keeps it as a float.
	 */
	private String Total;

	public List<OrderListGoods> getListGoods() {
		return ListGoods;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	public String getQRCode() {
		return QRCode;
	}

	public String getTotal() {
		return Total;
	}

	public void setListGoods(List<OrderListGoods> listGoods) {
		ListGoods = listGoods;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public void setQRCode(String qRCode) {
		QRCode = qRCode;
	}

	public void setTotal(String total) {
		Total = total;
	}
}
