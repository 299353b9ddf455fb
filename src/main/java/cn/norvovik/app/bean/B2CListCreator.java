/*
 * Rebuilds B2CList objects from a Parcel through its Parcel constructor and makes typed arrays for
 * them.
 */
package cn.norvovik.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

class B2CListCreator implements Parcelable.Creator {
	
	@Override
	public B2CList[] newArray(int size) {
		return new B2CList[size];
	}

	@Override
	public B2CList createFromParcel(Parcel source) {
		return new B2CList(source);
	}

}
