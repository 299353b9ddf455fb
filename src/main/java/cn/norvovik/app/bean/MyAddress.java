/*
 * Holds an address entry with contact details, a zone, two int codes and a list of MyAddressZiti
 * points, exposed through plain accessors.
 */
package cn.norvovik.app.bean;

import java.util.List;

/**
 * 我的地址
 */
public class MyAddress {

	private String address;
	/**
	 * Field names mix capitalised spellings (Count, Type) with lower-case ones, while the accessor
	 * names follow Java style either way. Count is a String, not an int.
	 */
	private String Count;
	private int id;
	private List<MyAddressZiti> list;
	private String name;
	private String phone;
	private int Type;
	private int use;
	private String zone;

	public String getAddress() {
		return address;
	}

	public String getCount() {
		return Count;
	}

	public int getId() {
		return id;
	}

	public List<MyAddressZiti> getList() {
		return list;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public int getType() {
		return Type;
	}

	public int getUse() {
		return use;
	}

	public String getZone() {
		return zone;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCount(String count) {
		Count = count;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setList(List<MyAddressZiti> list) {
		this.list = list;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setType(int type) {
		Type = type;
	}

	public void setUse(int use) {
		this.use = use;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	/**
	 * Prints list through each element's own toString. MyAddressZiti does not override toString,
	 * so each entry shows only as its class name and hash code.
	 */
	@Override
	public String toString() {
		return "MyAddress [id=" + id + ", use=" + use + ", name=" + name
				+ ", address=" + address + ", zone=" + zone + ", phone="
				+ phone + ", Type=" + Type + ", Count=" + Count + ", list="
				+ list + "]";
	}

}
