/*
 * Holds one entry with an int id, a name, a seller name, a coupon count and a VDate string, and
 * toString prints all five.
 */
package cn.norvovik.entity;

public class ListDM {

	/**
	 * Defaults to 0, and the setter checks nothing, so negative values are also accepted.
	 */
	private int CouponCount; // 优惠券张数
	private int ID; // ID
	private String Name; // 名称
	private String SellerName;
	/**
	 * VDate is kept as a raw string; nothing here parses or validates it.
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

	public void setID(int id) {
		ID = id;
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
		return "ListDM [CouponCount=" + CouponCount + ", ID=" + ID + ", Name="
				+ Name + ", SellerName=" + SellerName + ", VDate=" + VDate
				+ "]";
	}

}
