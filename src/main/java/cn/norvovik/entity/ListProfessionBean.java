/*
 * Holds one profession entry as a String ID, a name and an IsEnable int, with plain accessors and
 * a bracketed toString. Because the ID is a String, comparing entries by ID needs equals rather
 * than ==.
 */
package cn.norvovik.entity;

public class ListProfessionBean {
	private String ID;
	private int IsEnable;
	private String Name;
	public String getID() {
		return ID;
	}
	public int getIsEnable() {
		return IsEnable;
	}
	public String getName() {
		return Name;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public void setIsEnable(int isEnable) {
		IsEnable = isEnable;
	}
	public void setName(String name) {
		Name = name;
	}
	@Override
	public String toString() {
		return "ListProfessionBean [ID=" + ID + ", IsEnable=" + IsEnable
				+ ", Name=" + Name + "]";
	}
	
	

}
