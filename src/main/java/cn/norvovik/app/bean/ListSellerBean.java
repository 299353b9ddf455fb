/*
 * Holds one store record and makes it Parcelable so it can travel through an Android Parcel. Data
 * goes in through the full constructor or the setters. writeToParcel flattens it, and
 * ListSellerBeanCreator rebuilds it by calling the Parcel constructor. The Parcel constructor and
 * writeToParcel share one fixed field order, and that order is the only rule tying the methods
 * together.
 */
package cn.norvovik.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/* 
 * 
 * 功 能： 门店信息Bean
 * 
 */
public class ListSellerBean implements Parcelable {

	private String Address;
	private String Distance;
	private String GoodsNo;
	private int IsEnable;
	/**
	 * Coordinates are doubles here, while MemberAddress keeps its Latitude_B and Longtitude_B as
	 * Strings, so copying between the two needs a parse or a format.
	 */
	private double Latitude_B;
	private double Longtitude_B;
	private String OpeningTime;
	private int RNumber;
	private int SellerBand_ID;
	private String SellerBand_Name;
	private int SellerID;
	private String SellerName;

	/**
	 * Android looks up a public static field named CREATOR to rebuild Parcelable objects, so
	 * renaming or removing it makes unparceling this class fail at run time.
	 */
	public static final Parcelable.Creator<ListSellerBean> CREATOR = new ListSellerBeanCreator();
	
	/**
	 * No-argument constructor for filling the fields through setters; every field starts at null
	 * or zero.
	 */
	public ListSellerBean() {
		super();
	}

	public ListSellerBean(String address, String distance, String goodsNo,
			int isEnable, double latitude_B, double longtitude_B,
			String openingTime, int rNumber, int sellerBand_ID,
			String sellerBand_Name, int sellerID, String sellerName) {
		super();
		Address = address;
		Distance = distance;
		GoodsNo = goodsNo;
		IsEnable = isEnable;
		Latitude_B = latitude_B;
		Longtitude_B = longtitude_B;
		OpeningTime = openingTime;
		RNumber = rNumber;
		SellerBand_ID = sellerBand_ID;
		SellerBand_Name = sellerBand_Name;
		SellerID = sellerID;
		SellerName = sellerName;
	}
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them: three strings, an int, two
	 * doubles, a string, two ints, a string, an int and a string. Reading in any other order
	 * misassigns values; for example, swapping the first two reads would put the distance text
	 * into Address.
	 */
	public ListSellerBean(Parcel in) {
		Address = in.readString();
		Distance = in.readString();
		GoodsNo = in.readString();
		IsEnable = in.readInt();
		Latitude_B = in.readDouble();
		Longtitude_B = in.readDouble();
		OpeningTime = in.readString();
		RNumber = in.readInt();
		SellerBand_ID = in.readInt();
		SellerBand_Name = in.readString();
		SellerID = in.readInt();
		SellerName = in.readString();
	}
	
	/**
	 * Any new field must be added here and in the Parcel constructor at the same position. The
	 * flags argument is ignored.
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
		dest.writeInt(SellerBand_ID);
		dest.writeString(SellerBand_Name);
		dest.writeInt(SellerID);
		dest.writeString(SellerName);
	}
	
	/**
	 * Zero means the parcel holds no file descriptors.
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

	public int getSellerBand_ID() {
		return SellerBand_ID;
	}

	public String getSellerBand_Name() {
		return SellerBand_Name;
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

	public void setSellerBand_ID(int sellerBand_ID) {
		SellerBand_ID = sellerBand_ID;
	}

	public void setSellerBand_Name(String sellerBand_Name) {
		SellerBand_Name = sellerBand_Name;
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
				+ RNumber + ", SellerBand_ID=" + SellerBand_ID
				+ ", SellerBand_Name=" + SellerBand_Name + ", SellerID="
				+ SellerID + ", SellerName=" + SellerName + "]";
	}

}
