/*
 * Holds one seller's group of BuyCarListDetail rows together with the seller's name, picture,
 * totals, distance text, coordinates and id. Accessors pass values through unchanged, and toString
 * prints every field.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class OrderListDetailBean {
	private String BrandPic;
	/**
	 * Distance, GoodsNumber and SellerTotal are text, not numbers, so any arithmetic on them needs
	 * parsing outside this class.
	 */
	private String Distance;
	private String GoodsNumber;
	/**
	 * Latitude_B and Longtitude_B are floats, so about seven significant digits are kept. The
	 * setters store whatever value they are given, with no range check.
	 */
	private float Latitude_B;
	private ArrayList<BuyCarListDetail> ListDetail;
	private float Longtitude_B;
	private String SellerName;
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
	public void setLatitude_B(float latitudeB) {
		Latitude_B = latitudeB;
	}
	public void setListDetail(ArrayList<BuyCarListDetail> listDetail) {
		ListDetail = listDetail;
	}
	public void setLongtitude_B(float longtitudeB) {
		Longtitude_B = longtitudeB;
	}
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	public void setSellerTotal(String sellerTotal) {
		SellerTotal = sellerTotal;
	}
	public void setShop_Seller_ID(int shopSellerId) {
		Shop_Seller_ID = shopSellerId;
	}
	@Override
	public String toString() {
		// Concatenation prints null fields as "null" and prints ListDetail through
		// ArrayList.toString, which calls each BuyCarListDetail's toString in turn.
		return "OrderListDetailBean [BrandPic=" + BrandPic + ", Distance="
				+ Distance + ", GoodsNumber=" + GoodsNumber + ", Latitude_B="
				+ Latitude_B + ", ListDetail=" + ListDetail + ", Longtitude_B="
				+ Longtitude_B + ", SellerName=" + SellerName
				+ ", SellerTotal=" + SellerTotal + ", Shop_Seller_ID="
				+ Shop_Seller_ID + "]";
	}
	
	
	
}
