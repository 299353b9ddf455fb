/*
 * Mutable data holder for one goods entry in a list that can be passed between Android components
 * as a Parcelable. writeToParcel writes all sixteen fields in a fixed order and CREATOR's
 * createFromParcel reads them back through the setters in exactly that order. The two sequences
 * form one wire format: the sequence of readString and readInt calls must mirror the writes one
 * for one, or every later value is read into the wrong field.
 */
package cn.norvovik.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActiveListGoodsBean  implements Parcelable{

	String DPrice;
	int DispType;
	String Distance;
	String GoodsNo;
	int IsExclusive;
	int Limitations;
	String LimitationsText;
	String PName;
	String PicPath;
	String RPrice;
	String SellerBrand_Name;
	String SellerBrand_Pic;
	int Shop_Activity_ID;
	/**
	 * Status is a String here, unlike the int status fields of the other beans, and is written and
	 * read as a string in the parcel.
	 */
	String Status;
	String Title;
	int Count ;
	
	public String getDPrice() {
		return DPrice;
	}
	
	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public int getDispType() {
		return DispType;
	}
	public String getDistance() {
		return Distance;
	}
	public String getGoodsNo() {
		return GoodsNo;
	}
	public int getIsExclusive() {
		return IsExclusive;
	}
	
	public int getLimitations() {
		return Limitations;
	}

	public String getLimitationsText() {
		return LimitationsText;
	}

	public String getPName() {
		return PName;
	}
	public String getPicPath() {
		return PicPath;
	}
	public String getRPrice() {
		return RPrice;
	}
	public String getSellerBrand_Name() {
		return SellerBrand_Name;
	}
	public String getSellerBrand_Pic() {
		return SellerBrand_Pic;
	}
	public int getShop_Activity_ID() {
		return Shop_Activity_ID;
	}
	public String getStatus() {
		return Status;
	}
	public String getTitle() {
		return Title;
	}


	public void setDPrice(String dPrice) {
		DPrice = dPrice;
	}


	public void setDispType(int dispType) {
		DispType = dispType;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}


	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}


	public void setIsExclusive(int isExclusive) {
		IsExclusive = isExclusive;
	}

	public void setLimitations(int limitations) {
		Limitations = limitations;
	}

	public void setLimitationsText(String limitationsText) {
		LimitationsText = limitationsText;
	}

	public void setPName(String pName) {
		PName = pName;
	}


	public void setPicPath(String picPath) {
		PicPath = picPath;
	}


	public void setRPrice(String rPrice) {
		RPrice = rPrice;
	}

	public void setSellerBrand_Name(String sellerBrand_Name) {
		SellerBrand_Name = sellerBrand_Name;
	}


	public void setSellerBrand_Pic(String sellerBrand_Pic) {
		SellerBrand_Pic = sellerBrand_Pic;
	}


	public void setShop_Activity_ID(int shop_Activity_ID) {
		Shop_Activity_ID = shop_Activity_ID;
	}


	public void setStatus(String status) {
		Status = status;
	}


	public void setTitle(String title) {
		Title = title;
	}
	
	

	public String toString() {
		return "ActiveListGoodsBean [DPrice=" + DPrice + ", DispType="
				+ DispType + ", Distance=" + Distance + ", GoodsNo=" + GoodsNo
				+ ", IsExclusive=" + IsExclusive + ", PName=" + PName
				+ ", PicPath=" + PicPath + ", RPrice=" + RPrice
				+ ", SellerBrand_Name=" + SellerBrand_Name
				+ ", Shop_Activity_ID=" + Shop_Activity_ID 
				+ ", Status=" + Status
				+ ", Title=" + Title + "]";
	}


	/**
	 * Returns 0 because no field is a file descriptor, so the parcel needs no special marshalling
	 * flags.
	 */
	@Override
	public int describeContents() {
		return 0;
	}


	/**
	 * Writes eleven strings and five ints; flags is ignored. Parcel.writeString accepts null, and
	 * the matching readString returns null, so unset string fields come back unset. Any field
	 * added or reordered here must change in createFromParcel at the same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(DPrice);
		dest.writeInt(DispType);
		dest.writeString(Distance);
		dest.writeString(GoodsNo);
		dest.writeInt(IsExclusive);
		dest.writeInt(Limitations);
		dest.writeString(LimitationsText);
		dest.writeString(PName);
		dest.writeString(PicPath);
		dest.writeString(RPrice);
		dest.writeString(SellerBrand_Name);
		dest.writeString(SellerBrand_Pic);
		dest.writeInt(Shop_Activity_ID);
		dest.writeString(Status);
		dest.writeString(Title);
		dest.writeInt(Count);
	}

	/**
	 * Android finds this public static field by the name CREATOR when rebuilding the object from a
	 * Parcel; it is declared with the raw Creator type, so its methods return ActiveListGoodsBean
	 * by covariant override.
	 */
	public static final Parcelable.Creator CREATOR = new Creator() {
		
		@Override
		public ActiveListGoodsBean[] newArray(int size) {
			// The array holds only null slots; the framework fills it afterwards.
			return new ActiveListGoodsBean[size];
		}
		
		@Override
		public ActiveListGoodsBean createFromParcel(Parcel source) {
			// Builds an empty bean and then fills it through the setters in write order, e.g. the
			// first readString yields DPrice and the following readInt yields DispType.
			ActiveListGoodsBean bean = new ActiveListGoodsBean();
			bean.setDPrice(source.readString());
			bean.setDispType(source.readInt());
			bean.setDistance(source.readString()); 
			bean.setGoodsNo(source.readString());
			bean.setIsExclusive(source.readInt());
			bean.setLimitations(source.readInt());
			bean.setLimitationsText(source.readString());
			bean.setPName(source.readString());
			bean.setPicPath(source.readString());
			bean.setRPrice(source.readString());
			bean.setSellerBrand_Name(source.readString());
			bean.setSellerBrand_Pic(source.readString());
			bean.setShop_Activity_ID(source.readInt());
			bean.setStatus(source.readString());
			bean.setTitle(source.readString());
			bean.setCount(source.readInt());
			return bean;
		}
	};
	
	
}
