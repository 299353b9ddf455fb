/*
 * Holds one contact address record: text parts, int flags and day counts, coordinates, and a
 * nearest point plus a list of points, both of type NetPointList. It implements Serializable, so
 * serializing the bean also writes NearestPoint and every list element. Values are only stored and
 * returned, and toString walks every field for logging.
 */
package cn.norvovik.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberAddress implements Serializable {

	/**
	 * Fixed at 1L so serialized forms stay readable after compatible edits. Changing it makes
	 * previously serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String Address; // 联系地址
	private int AddressType; // 地址类型
	private String District; // 区县
	private int ID; // 联系地址标识
	private int IsDeliver; // 是否可送货
	private int IsMain; // 是否主要联系地址
	private int IsSelf; // 是否可自提
	/**
	 * Coordinates are kept as text here, unlike the doubles in ListSellerBean, so any distance
	 * calculation needs a parse, which fails on null or malformed values.
	 */
	private String Latitude_B; // 百度纬度
	private String Longtitude_B;// 百度经度
	private int MaxDeliver; // 送货最大天数
	private int MaxSelf; // 自提最大天数
	private String Name; // 联系人
	/**
	 * Serialization writes this object and each list entry too, so it only succeeds when the
	 * NetPointList class is itself Serializable or these fields are null.
	 */
	private NetPointList NearestPoint; // 最近自提点
	/**
	 * The field shares its name with its element type; Java tells them apart by context, so
	 * NetPointList in a type position still means the class.
	 */
	private ArrayList<NetPointList> NetPointList;// 自提点列表
	private String Road; // 街道路
	private String Tel; // 联系电话
	private String Village; // 小区

	public String getAddress() {
		return Address;
	}

	public int getAddressType() {
		return AddressType;
	}

	public String getDistrict() {
		return District;
	}

	public int getID() {
		return ID;
	}

	public int getIsDeliver() {
		return IsDeliver;
	}

	public int getIsMain() {
		return IsMain;
	}

	public int getIsSelf() {
		return IsSelf;
	}

	public String getLatitude_B() {
		return Latitude_B;
	}

	public String getLongtitude_B() {
		return Longtitude_B;
	}

	public int getMaxDeliver() {
		return MaxDeliver;
	}

	public int getMaxSelf() {
		return MaxSelf;
	}

	public String getName() {
		return Name;
	}

	public NetPointList getNearestPoint() {
		return NearestPoint;
	}

	public ArrayList<NetPointList> getNetPointList() {
		return NetPointList;
	}

	public String getRoad() {
		return Road;
	}

	public String getTel() {
		return Tel;
	}

	public String getVillage() {
		return Village;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setAddressType(int addressType) {
		AddressType = addressType;
	}

	public void setDistrict(String district) {
		District = district;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setIsDeliver(int isDeliver) {
		IsDeliver = isDeliver;
	}

	public void setIsMain(int isMain) {
		IsMain = isMain;
	}

	public void setIsSelf(int isSelf) {
		IsSelf = isSelf;
	}

	public void setLatitude_B(String latitude_B) {
		Latitude_B = latitude_B;
	}

	public void setLongtitude_B(String longtitude_B) {
		Longtitude_B = longtitude_B;
	}

	public void setMaxDeliver(int maxDeliver) {
		MaxDeliver = maxDeliver;
	}

	public void setMaxSelf(int maxSelf) {
		MaxSelf = maxSelf;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setNearestPoint(NetPointList nearestPoint) {
		NearestPoint = nearestPoint;
	}

	public void setNetPointList(ArrayList<NetPointList> netPointList) {
		NetPointList = netPointList;
	}

	public void setRoad(String road) {
		Road = road;
	}

	public void setTel(String tel) {
		Tel = tel;
	}

	public void setVillage(String village) {
		Village = village;
	}

	/**
	 * The concatenation calls toString on NearestPoint and on each list element, and prints "null"
	 * for unset references instead of throwing.
	 */
	@Override
	public String toString() {
		return "MemberAddress [Address=" + Address + ", AddressType="
				+ AddressType + ", District=" + District + ", ID=" + ID
				+ ", IsDeliver=" + IsDeliver + ", IsMain=" + IsMain
				+ ", IsSelf=" + IsSelf + ", Latitude_B=" + Latitude_B
				+ ", Longtitude_B=" + Longtitude_B + ", MaxDeliver="
				+ MaxDeliver + ", MaxSelf=" + MaxSelf + ", Name=" + Name
				+ ", NearestPoint=" + NearestPoint + ", NetPointList="
				+ NetPointList + ", Road=" + Road + ", Tel=" + Tel
				+ ", Village=" + Village + "]";
	}

}
