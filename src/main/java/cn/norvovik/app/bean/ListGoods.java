/*
 * Holds a goods number, its name and an int RNumber.
 */
package cn.norvovik.app.bean;

public class ListGoods {

	private String GoodsNo;
	private int RNumber;
	private String GoodsName;
	public String getGoodsNo() {
		return GoodsNo;
	}
	public int getRNumber() {
		return RNumber;
	}
	
	public String getGoodsName() {
		return GoodsName;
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
	/**
	 * An explicit no-argument constructor that only calls Object's constructor, leaving both
	 * Strings null and RNumber at 0.
	 */
	public ListGoods() {
		super();
	}
	@Override
	public String toString() {
		// The printed form shows GoodsNo and RNumber but not GoodsName.
		return "ListGoods [GoodsNo=" + GoodsNo + ", RNumber=" + RNumber + "]";
	}
	

}
