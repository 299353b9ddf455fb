/*
 * Rebuilds BuyCarGoods from a Parcel through its Parcel constructor and makes typed arrays of
 * them.
 */
package cn.norvovik.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

class BuyCarGoodsCreator implements Parcelable.Creator {
	
	@Override
	public BuyCarGoods[] newArray(int size) {
		return new BuyCarGoods[size];
	}
	
	@Override
	public BuyCarGoods createFromParcel(Parcel source) {
		return new BuyCarGoods(source);
	}
}
