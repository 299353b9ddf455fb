/*
 * Groups a list of OrderListDetail entries under one seller brand, with the brand's name, int ID
 * and picture path, plus a float Total.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class ListOrderDetailGroup {
	private ArrayList<OrderListDetail> ListDetail;
	private String SellerBrandName;
	private int SellerBrand_ID;
	private String SellerBrand_Pic;
	/**
	 * Total is a float, so values held here carry binary rounding; for example, 0.1f plus 0.2f is
	 * not exactly 0.3. Nothing here derives it from ListDetail.
	 */
	private float Total;
	/**
	 * Returns the held list itself, which is null until it is set.
	 */
	public ArrayList<OrderListDetail> getListDetail() {
		return ListDetail;
	}
	public String getSellerBrandName() {
		return SellerBrandName;
	}
	public int getSellerBrand_ID() {
		return SellerBrand_ID;
	}
	public String getSellerBrand_Pic() {
		return SellerBrand_Pic;
	}
	public float getTotal() {
		return Total;
	}
	public void setListDetail(ArrayList<OrderListDetail> listDetail) {
		ListDetail = listDetail;
	}
	public void setSellerBrandName(String sellerBrandName) {
		SellerBrandName = sellerBrandName;
	}
	public void setSellerBrand_ID(int sellerBrand_ID) {
		SellerBrand_ID = sellerBrand_ID;
	}
	public void setSellerBrand_Pic(String sellerBrand_Pic) {
		SellerBrand_Pic = sellerBrand_Pic;
	}
	public void setTotal(float total) {
		Total = total;
	}
	
}
