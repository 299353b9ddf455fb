/*
 * Rebuilds ListSellerBean objects from a Parcel and creates arrays for them;
 * ListSellerBean.CREATOR holds an instance of it.
 */
package cn.norvovik.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实现序列化
 */
class ListSellerBeanCreator implements Parcelable.Creator<ListSellerBean> {

	@Override
	public ListSellerBean createFromParcel(Parcel in) {
		return new ListSellerBean(in);
	}

	@Override
	public ListSellerBean[] newArray(int size) {
		return new ListSellerBean[size];
	}
	
}
