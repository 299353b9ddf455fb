/*
 * A serializable holder with seven text fields and three int fields, each with a plain getter and
 * setter that store and return the value unchanged. toString joins most of the fields into one
 * line for printing.
 */
package cn.norvovik.app.bean;

import java.io.Serializable;

public class NetPointList implements Serializable{

	/**
	 * A fixed serial version. Changing it makes earlier serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;
	private String Address;
	private String DistanceStr;
	private String Fax;
	private int ID;
	/**
	 * The int fields default to 0 when never set, so an unset value cannot be told apart from an
	 * explicit 0.
	 */
	private int IsDeliver;
	private int IsNew;
	/**
	 * The coordinates stay as Strings, so any numeric use needs parsing by the caller first.
	 */
	private String Latitude_B; //纬度
	private String Longtitude_B; //经度
	private String NetPointName;
	private String Tel;
	public String getAddress() {
		return Address;
	}
	public String getDistanceStr() {
		return DistanceStr;
	}
	public String getFax() {
		return Fax;
	}
	public int getID() {
		return ID;
	}
	public int getIsDeliver() {
		return IsDeliver;
	}
	public int getIsNew() {
		return IsNew;
	}
	public String getLatitude_B() {
		return Latitude_B;
	}
	public String getLongtitude_B() {
		return Longtitude_B;
	}
	public String getNetPointName() {
		return NetPointName;
	}
	public String getTel() {
		return Tel;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public void setDistanceStr(String distanceStr) {
		DistanceStr = distanceStr;
	}
	public void setFax(String fax) {
		Fax = fax;
	}
	public void setID(int id) {
		ID = id;
	}
	public void setIsDeliver(int isDeliver) {
		IsDeliver = isDeliver;
	}
	public void setIsNew(int isNew) {
		IsNew = isNew;
	}
	public void setLatitude_B(String latitude_B) {
		Latitude_B = latitude_B;
	}
	public void setLongtitude_B(String longtitude_B) {
		Longtitude_B = longtitude_B;
	}
	public void setNetPointName(String netPointName) {
		NetPointName = netPointName;
	}
	public void setTel(String tel) {
		Tel = tel;
	}
	/**
	 * IsNew is not part of this string, so two objects that differ only in IsNew print
	 * identically.
	 */
	@Override
	public String toString() {
		return "NetPointList [Address=" + Address + ", DistanceStr="
				+ DistanceStr + ", Fax=" + Fax + ", ID=" + ID + ", IsDeliver="
				+ IsDeliver + ", Latitude_B=" + Latitude_B + ", Longtitude_B="
				+ Longtitude_B + ", NetPointName=" + NetPointName + ", Tel="
				+ Tel + "]";
	}
	
	
	
}
