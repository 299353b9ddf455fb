/*
 * Holds one ListDM entry: its ID and name, the seller name, a coupon count, and VDate kept as
 * text.
 */
package cn.norvovik.app.bean;

public class ListDM {
	
	private int CouponCount;
	private int ID;
	private String Name;
	private String SellerName;
	/**
	 * VDate is an unparsed String, so comparing two values as strings orders them by characters,
	 * not by date.
	 */
	private String VDate;
	public int getCouponCount() {
		return CouponCount;
	}
	public int getID() {
		return ID;
	}
	public String getName() {
		return Name;
	}
	public String getSellerName() {
		return SellerName;
	}
	public String getVDate() {
		return VDate;
	}
	public void setCouponCount(int couponCount) {
		CouponCount = couponCount;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setSellerName(String sellerName) {
		SellerName = sellerName;
	}
	public void setVDate(String vDate) {
		VDate = vDate;
	}
	@Override
	public String toString() {
		// Lists all five fields in alphabetical order.
		return "ListDM [CouponCount=" + CouponCount + ", ID=" + ID + ", Name="
				+ Name + ", SellerName=" + SellerName + ", VDate=" + VDate
				+ "]";
	}

	

}
