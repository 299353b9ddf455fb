/*
 * Carries one seller's location and shop details and implements Parcelable so the object can be
 * flattened into an Android Parcel and rebuilt from it. writeToParcel writes the ten fields in a
 * fixed order, and CREATOR rebuilds an object through the Parcel constructor, which reads them
 * back in that same order. The other ways to fill an object are the no-argument constructor
 * followed by setters, or the ten-argument constructor.
 */
package cn.norvovik.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ListSellerBean implements Parcelable{
	private String Address;
	private String Distance;
	private String GoodsNo;
	private int IsEnable;
	private double Latitude_B;
	private double Longtitude_B;
	private String OpeningTime;
	private int RNumber;
	private int SellerID;
	private String SellerName;
	public ListSellerBean() {
		super();
	}
	
	public ListSellerBean(String address, String distance, String goodsNo,
			int isEnable, double latitude_B, double longtitude_B,
			String openingTime, int rNumber, int sellerID, String sellerName) {
		super();
		Address = address;
		Distance = distance;
		GoodsNo = goodsNo;
		IsEnable = isEnable;
		Latitude_B = latitude_B;
		Longtitude_B = longtitude_B;
		OpeningTime = openingTime;
		RNumber = rNumber;
		SellerID = sellerID;
		SellerName = sellerName;
	}

	/**
	 * Returning 0 declares that the flattened content holds no file descriptors, which matches the
	 * fact that only strings, ints and doubles are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	public String getAddress() {
		return Address;
	}
	public String getDistance() {
		return Distance;
	}
	public String getGoodsNo() {
		return GoodsNo;
	}
	public int getIsEnable() {
		return IsEnable;
	}
	public double getLatitude_B() {
		return Latitude_B;
	}
	public double getLongtitude_B() {
		return Longtitude_B;
	}
	public String getOpeningTime() {
		return OpeningTime;
	}
	public int getRNumber() {
		return RNumber;
	}
	public int getSellerID() {
		return SellerID;
	}
	public String getSellerName() {
		return SellerName;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public void setDistance(String distance) {
		Distance = distance;
	}
	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}
	public void setIsEnable(int isEnable) {
		IsEnable = isEnable;
	}
	public void setLatitude_B(double latitude_B) {
		Latitude_B = latitude_B;
	}
	public void setLongtitude_B(double longtitude_B) {
		Longtitude_B = longtitude_B;
	}
	public void setOpeningTime(String openingTime) {
		OpeningTime = openingTime;
	}
	public void setRNumber(int rNumber) {
		RNumber = rNumber;
	}
	public void setSellerID(int sellerID) {
		SellerID = sellerID;
	}
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	@Override
	public String toString() {
		return "ListSellerBean [Address=" + Address + ", Distance=" + Distance
				+ ", GoodsNo=" + GoodsNo + ", IsEnable=" + IsEnable
				+ ", Latitude_B=" + Latitude_B + ", Longtitude_B="
				+ Longtitude_B + ", OpeningTime=" + OpeningTime + ", RNumber="
				+ RNumber + ", SellerID=" + SellerID + ", SellerName="
				+ SellerName + "]";
	}
	/**
	 * The write order is a contract with ListSellerBean(Parcel): three strings, an int, two
	 * doubles, a string, two ints, then a string. Adding or swapping a write without the matching
	 * read shifts every later field, so each of those fields receives the wrong value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Address);
		dest.writeString(Distance);
		dest.writeString(GoodsNo);
		dest.writeInt(IsEnable);
		dest.writeDouble(Latitude_B);
		dest.writeDouble(Longtitude_B);
		dest.writeString(OpeningTime);
		dest.writeInt(RNumber);
		dest.writeInt(SellerID);
		dest.writeString(SellerName);
		
	}
	/**
	 * Android looks up a public static field named exactly CREATOR when it unparcels an object, so
	 * this name and these modifiers must stay as they are.
	 */
	public static final Parcelable.Creator CREATOR = new Creator() {
		
		// Returns an array of the requested size in which every slot is null.
		@Override
		public ListSellerBean[] newArray(int size) {
			return new ListSellerBean[size];
		}
		
		@Override
		public ListSellerBean createFromParcel(Parcel source) {
			return new ListSellerBean(source);
		}
	};
	
	/**
	 * Reads the fields in exactly the order writeToParcel wrote them.
	 */
	public ListSellerBean(Parcel pc) {
		Address = pc.readString();
		Distance = pc.readString();
		GoodsNo = pc.readString();
		IsEnable = pc.readInt();
		Latitude_B = pc.readDouble();
		Longtitude_B = pc.readDouble();
		OpeningTime = pc.readString();
		RNumber = pc.readInt();
		SellerID = pc.readInt();
		SellerName =pc.readString();
		
	}
	
}
