/*
 * Holds one goods entry for OrderReceiver: a name, a goods number as text, and an int count
 * RNumber, all stored and returned unchanged.
 */
package cn.norvovik.app.bean;

public class OrderListGoods {
	private String GoodsName;
	private String GoodsNo;
	private int RNumber;

	public String getGoodsName() {
		return GoodsName;
	}

	public String getGoodsNo() {
		return GoodsNo;
	}

	public int getRNumber() {
		return RNumber;
	}

	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}

	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}

	public void setRNumber(int rNumber) {
		RNumber = rNumber;
	}
}
