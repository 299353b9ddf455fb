/*
 * Wraps one B2CList with a quantity, a goods number and a selection flag as a cart entry that can
 * travel in a Parcel. writeToParcel and the Parcel constructor use the same field order, and the
 * nested bean goes through B2CList's own CREATOR.
 */
package cn.norvovik.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyCarGoods implements Parcelable {
	private B2CList bean;
	private int count;
	private String GoodsNo;
	private int Selected;

	public BuyCarGoods() {
	}

	public BuyCarGoods(Parcel source) {
		// readParcelable needs B2CList's class loader to find its CREATOR; a null bean written by
		// writeParcelable reads back as null.
		bean = (B2CList) source.readParcelable(B2CList.class.getClassLoader());
		count = source.readInt();
		GoodsNo = source.readString();
		Selected = source.readInt();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	public B2CList getBean() {
		return bean;
	}

	public int getCount() {
		return count;
	}

	public String getGoodsNo() {
		return GoodsNo;
	}

	public int getSelected() {
		return Selected;
	}

	public void setBean(B2CList bean) {
		this.bean = bean;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}

	public void setSelected(int selected) {
		Selected = selected;
	}
	
	@Override
	public String toString() {
		return "BuyCarGoods [bean=" + bean + ", count=" + count + ", GoodsNo="
				+ GoodsNo + ", Selected=" + Selected + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(bean, flags);
		dest.writeInt(count);
		dest.writeString(GoodsNo);
		dest.writeInt(Selected);
	}

	public static final Parcelable.Creator CREATOR = new BuyCarGoodsCreator();

}
