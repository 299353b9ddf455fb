/*
 * Groups one seller's cart goods under its name, logo and outlet ID, and can be sent through a
 * Parcel. Unlike B2CList and BuyCarGoods it has no Parcel constructor: BuyCarGroupCreator builds
 * an empty instance and sets its package-private fields directly, in the order writeToParcel
 * writes them.
 */
package cn.norvovik.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BuyCarGroup implements Parcelable {
	String SellerBrand_Name; // 商家名称
	int Shop_NetPoint_ID; // 网点ID
	List<BuyCarGoods> List; // 商品
	String SellerBrand_Pic; // 商家logo

	@Override
	public int describeContents() {
		return 0;
	}

	public List<BuyCarGoods> getList() {
		return List;
	}

	public String getSellerBrand_Name() {
		return SellerBrand_Name;
	}

	public String getSellerBrand_Pic() {
		return SellerBrand_Pic;
	}

	public int getShop_NetPoint_ID() {
		return Shop_NetPoint_ID;
	}

	public void setList(List<BuyCarGoods> list) {
		List = list;
	}

	public void setSellerBrand_Name(String sellerBrand_Name) {
		SellerBrand_Name = sellerBrand_Name;
	}

	public void setSellerBrand_Pic(String sellerBrand_Pic) {
		SellerBrand_Pic = sellerBrand_Pic;
	}

	public void setShop_NetPoint_ID(int shop_NetPoint_ID) {
		Shop_NetPoint_ID = shop_NetPoint_ID;
	}

	@Override
	public String toString() {
		return "BuyCarGroup [SellerBrand_Name=" + SellerBrand_Name
				+ ", SellerBrand_Pic=" + SellerBrand_Pic
				+ ", Shop_NetPoint_ID=" + Shop_NetPoint_ID + ", List=" + List
				+ "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// same order as BuyCarGroupCreator reads
		dest.writeString(SellerBrand_Name);
		dest.writeInt(Shop_NetPoint_ID);
		// writeList stores each BuyCarGoods together with its class name, which is why the reader
		// passes BuyCarGoods's class loader to readArrayList.
		dest.writeList(List);
		dest.writeString(SellerBrand_Pic);
	}

	public static final Parcelable.Creator CREATOR = new BuyCarGroupCreator();
}
