/*
 * Holds one goods listing, with prices, counts, seller, category and tag details, and lets it pass
 * between Android components as a Parcel. writeToParcel and the Parcel constructor handle the same
 * fields in the same order, ending with a tag count and the tag array. The CREATOR field passes
 * incoming parcels to B2CListCreator, which calls that constructor. A field added to one side must
 * be added at the same spot on the other, or every value after it is read into the wrong field.
 */
package cn.norvovik.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class B2CList implements Parcelable {
	private String DPrice;
	private String Distance;
	private String GoodsNo;
	private String PName;
	private String PicPath;
	private int RNumber;
	private String RPrice;
	private String SellerBrand_Name;
	private int Shop_NetPoint_ID;
	private String Title;
	/**
	 * Set only by setTagGroup or the Parcel constructor; a null value is written as an empty
	 * array, so it comes back from a Parcel as an empty array rather than null.
	 */
	private String[] TagGroup;
	
	private String SellerBrand_Pic;
	private String Tag;
	private int IsDisplayBalance;
	
	
	private String PCategory_Name;
	private int PCategory_ID;
	private int IsOffSale;
	private int SNumber;
	
	private int Property;
	private int RNumber_NP;
	private int SNumber_NP;
	private int IsOffSale_NP;
	private int Limitations;
	private int Orders;
	
	

	/**
	 * Leaves every field at its default, null for strings and the array and 0 for ints, for the
	 * setters to fill.
	 */
	public B2CList(){};
	
	/**
	 * Reads the fields in exactly the order writeToParcel writes them; because strings and ints
	 * take different shapes in the parcel, one swapped or missing read shifts every later value.
	 */
	public B2CList (Parcel in) {
		DPrice = in.readString();
		Distance = in.readString();
		GoodsNo = in.readString();
		IsDisplayBalance = in.readInt();
		
		IsOffSale = in.readInt();
		IsOffSale_NP = in.readInt();
		Limitations = in.readInt();
		Orders = in.readInt();
		PCategory_ID = in.readInt();
		PCategory_Name = in.readString();
		PName = in.readString();
		PicPath = in.readString();
		Property = in.readInt();
		RNumber = in.readInt();
		RNumber_NP = in.readInt();
		RPrice = in.readString();
		SNumber = in.readInt();
		SNumber_NP = in.readInt();
		SellerBrand_Name = in.readString();
		SellerBrand_Pic = in.readString();
		Shop_NetPoint_ID = in.readInt();
		Tag = in.readString();
		Title = in.readString();
		
		// The extra count lets the array be sized before readStringArray, which throws when the
		// array passed in does not match the length stored with the strings. Three tags, for
		// example, are stored as 3, then 3 again, then the three strings.
		int size = in.readInt();
		String[] taggroup = new String[size];
		in.readStringArray(taggroup);
		TagGroup = taggroup;
		
	}
	
	public String getDPrice() {
		return DPrice;
	}

	public String getDistance() {
		return Distance;
	}

	public String getGoodsNo() {
		return GoodsNo;
	}

	public int getIsDisplayBalance() {
		return IsDisplayBalance;
	}

	public int getIsOffSale() {
		return IsOffSale;
	}

	public int getIsOffSale_NP() {
		return IsOffSale_NP;
	}

	public int getLimitations() {
		return Limitations;
	}

	public int getOrders() {
		return Orders;
	}

	public int getPCategory_ID() {
		return PCategory_ID;
	}

	public String getPCategory_Name() {
		return PCategory_Name;
	}

	public String getPName() {
		return PName;
	}

	public String getPicPath() {
		return PicPath;
	}

	public int getProperty() {
		return Property;
	}

	public int getRNumber() {
		return RNumber;
	}

	public int getRNumber_NP() {
		return RNumber_NP;
	}

	public String getRPrice() {
		return RPrice;
	}

	public int getSNumber() {
		return SNumber;
	}

	public int getSNumber_NP() {
		return SNumber_NP;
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

	public String getTag() {
		return Tag;
	}

	/**
	 * Returns the stored array itself, so changes a caller makes to its elements show in this
	 * object.
	 */
	public String[] getTagGroup() {
		return TagGroup;
	}

	public String getTitle() {
		return Title;
	}

	public void setDPrice(String dPrice) {
		DPrice = dPrice;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}

	public void setIsDisplayBalance(int isDisplayBalance) {
		IsDisplayBalance = isDisplayBalance;
	}

	public void setIsOffSale(int isOffSale) {
		IsOffSale = isOffSale;
	}

	public void setIsOffSale_NP(int isOffSale_NP) {
		IsOffSale_NP = isOffSale_NP;
	}

	public void setLimitations(int limitations) {
		Limitations = limitations;
	}

	public void setOrders(int orders) {
		Orders = orders;
	}

	public void setPCategory_ID(int pCategory_ID) {
		PCategory_ID = pCategory_ID;
	}

	public void setPCategory_Name(String pCategory_Name) {
		PCategory_Name = pCategory_Name;
	}

	public void setPName(String pName) {
		PName = pName;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setProperty(int property) {
		Property = property;
	}

	public void setRNumber(int rNumber) {
		RNumber = rNumber;
	}

	public void setRNumber_NP(int rNumber_NP) {
		RNumber_NP = rNumber_NP;
	}

	public void setRPrice(String rPrice) {
		RPrice = rPrice;
	}

	public void setSNumber(int sNumber) {
		SNumber = sNumber;
	}

	public void setSNumber_NP(int sNumber_NP) {
		SNumber_NP = sNumber_NP;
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

	public void setTag(String tag) {
		Tag = tag;
	}

	public void setTagGroup(String[] tagGroup) {
		TagGroup = tagGroup;
	}

	public void setTitle(String title) {
		Title = title;
	}
	
	@Override
	public String toString() {
		// Prints only ten fields; the others, such as TagGroup, Tag, the category fields and the
		// _NP values, are left out.
		return "B2CListBean [DPrice=" + DPrice + ", Distance=" + Distance
				+ ", GoodsNo=" + GoodsNo + ", PName=" + PName + ", PicPath="
				+ PicPath + ", RNumber=" + RNumber + ", RPrice=" + RPrice
				+ ", SellerBrand_Name=" + SellerBrand_Name
				+ ", Shop_NetPoint_ID=" + Shop_NetPoint_ID + ", Title=" + Title
				+ "]";
	}
	
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(DPrice);
		dest.writeString(Distance);
		dest.writeString(GoodsNo);
		dest.writeInt(IsDisplayBalance);
		
		
		dest.writeInt(IsOffSale);
		dest.writeInt(IsOffSale_NP);
		dest.writeInt(Limitations);
		dest.writeInt(Orders);
		dest.writeInt(PCategory_ID);
		dest.writeString(PCategory_Name);
		dest.writeString(PName);
		dest.writeString(PicPath);
		dest.writeInt(Property);
		dest.writeInt(RNumber);
		dest.writeInt(RNumber_NP);
		dest.writeString(RPrice);
		dest.writeInt(SNumber);
		dest.writeInt(SNumber_NP);
		dest.writeString(SellerBrand_Name);
		dest.writeString(SellerBrand_Pic);
		dest.writeInt(Shop_NetPoint_ID);
		dest.writeString(Tag);
		dest.writeString(Title);
		
		// The count written here must equal the length writeStringArray writes next, since the
		// constructor sizes its array from it; a null TagGroup becomes count 0 and an empty array.
		if (TagGroup != null) {
			dest.writeInt(TagGroup.length);
		} else {
			dest.writeInt(0);
		}

		dest.writeStringArray(TagGroup != null ? TagGroup : new String[0]);
	}
	
	/**
	 * Android finds this static field by name when recreating the object, including when
	 * BuyCarGoods reads its nested bean with readParcelable.
	 */
	public static final Parcelable.Creator CREATOR = new B2CListCreator();
}
