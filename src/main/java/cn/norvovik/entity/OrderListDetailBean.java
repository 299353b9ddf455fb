/*
 * Groups one seller's cart lines inside an order: brand picture, distance text, goods count,
 * seller position, seller name and subtotal, the seller id and a list of BuyCarListDetail lines.
 * Order4PayBean keeps an ArrayList of these. The accessors store values unchanged, and toString
 * prints every field, including the nested list.
 */
package cn.norvovik.entity;

import java.util.ArrayList;

public class OrderListDetailBean {
	/******
	 * 订单详情的Bean
	 */
	
	private String BrandPic;
	private String Distance;//距离
	/**
	 * GoodsNumber and SellerTotal are strings, not numbers, so summing them needs parsing, while
	 * Order4PayBean keeps its Total as a float.
	 */
	private String GoodsNumber;
	/**
	 * The coordinates are floats. The longitude field and its accessors are spelled Longtitude_B,
	 * and that spelling must be kept wherever they are called.
	 */
	private float Latitude_B;//纬度
	private ArrayList<BuyCarListDetail> ListDetail;//购物车的列表
	private float Longtitude_B;//经度
	private String SellerName;//商家的名称
	private String SellerTotal;//商家的总价格
	private int Shop_Seller_ID;//购物车的商家的ID
	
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
		return "OrderListDetailBean [BrandPic=" + BrandPic + ", Distance="
				+ Distance + ", GoodsNumber=" + GoodsNumber + ", Latitude_B="
				+ Latitude_B + ", ListDetail=" + ListDetail + ", Longtitude_B="
				+ Longtitude_B + ", SellerName=" + SellerName
				+ ", SellerTotal=" + SellerTotal + ", Shop_Seller_ID="
				+ Shop_Seller_ID + "]";
	}

		
	
}
