/*
 * Rebuilds BuyCarGroup by creating an empty instance and filling its fields straight from the
 * Parcel, which it can reach because both classes share a package.
 */
package cn.norvovik.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

class BuyCarGroupCreator implements Parcelable.Creator {
	
	@Override
	public BuyCarGroup[] newArray(int size) {
		return new BuyCarGroup[size];
	}
	
	@Override
	public BuyCarGroup createFromParcel(Parcel source) {
		BuyCarGroup bean = new BuyCarGroup();
		bean.SellerBrand_Name = source.readString();
		bean.Shop_NetPoint_ID = source.readInt();
		bean.List = source.readArrayList(BuyCarGoods.class.getClassLoader());
		bean.SellerBrand_Pic = source.readString();
		return bean;
	}
}
