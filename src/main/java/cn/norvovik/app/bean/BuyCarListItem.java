/*
 * Describes one seller entry in a ListOn or ListOff list: brand picture, distance, goods count,
 * coordinates, seller total and the BuyCarListDetail items listed under that seller.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

/**
 * ListOn ListOff 物件
 */
public class BuyCarListItem {
	private String BrandPic;
	private String Distance;
	private String GoodsNumber;
	/**
	 * Coordinates are floats, which keep about seven significant digits, so a value such as
	 * 116.40739 may lose its last digit.
	 */
	private float Latitude_B;
	private float Longtitude_B;
	/**
	 * Null until setListDetail runs; the caller's list is stored and returned without copying.
	 */
	private ArrayList<BuyCarListDetail> ListDetail;
	private String SellerName;
	/**
	 * Kept as a String, like Distance and GoodsNumber, so any arithmetic on it needs parsing
	 * first.
	 */
	private String SellerTotal;
	private int Shop_Seller_ID;

	public String getBrandPic() {
		return BrandPic;
	}

	public String getDistance() {
		return Distance;
	}

	public String getGoodsNumber() {
		return GoodsNumber;
	}

	public float getLatitude_B() {
		return Latitude_B;
	}

	public ArrayList<BuyCarListDetail> getListDetail() {
		return ListDetail;
	}

	public float getLongtitude_B() {
		return Longtitude_B;
	}

	public String getSellerName() {
		return SellerName;
	}

	public String getSellerTotal() {
		return SellerTotal;
	}

	public int getShop_Seller_ID() {
		return Shop_Seller_ID;
	}

	public void setBrandPic(String brandPic) {
		BrandPic = brandPic;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public void setGoodsNumber(String goodsNumber) {
		GoodsNumber = goodsNumber;
	}

	public void setLatitude_B(float latitude_B) {
		Latitude_B = latitude_B;
	}

	public void setListDetail(ArrayList<BuyCarListDetail> listDetail) {
		ListDetail = listDetail;
	}

	public void setLongtitude_B(float longtitude_B) {
		Longtitude_B = longtitude_B;
	}

	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}

	public void setSellerTotal(String sellerTotal) {
		SellerTotal = sellerTotal;
	}

	public void setShop_Seller_ID(int shop_Seller_ID) {
		Shop_Seller_ID = shop_Seller_ID;
	}

	@Override
	public String toString() {
		return "BuyCarListItem [BrandPic=" + BrandPic + ", Distance="
				+ Distance + ", GoodsNumber=" + GoodsNumber + ", Latitude_B="
				+ Latitude_B + ", Longtitude_B=" + Longtitude_B
				+ ", ListDetail=" + ListDetail + ", SellerName=" + SellerName
				+ ", SellerTotal=" + SellerTotal + ", Shop_Seller_ID="
				+ Shop_Seller_ID + "]";
	}
	
}
