/*
 * Holds one point entry for MyAddress's list: Address, Distance, ID, Name and Tel. Distance is
 * text, so ordering points by distance needs a numeric parse first, which fails on null or
 * non-numeric values.
 */
package cn.norvovik.app.bean;

public class MyAddressZiti {

	private String Address;
	private String Distance;
	private int ID;
	private String Name;
	private String Tel;

	public String getAddress() {
		return Address;
	}

	public String getDistance() {
		return Distance;
	}

	public int getID() {
		return ID;
	}

	public String getName() {
		return Name;
	}

	public String getTel() {
		return Tel;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setTel(String tel) {
		Tel = tel;
	}

}
