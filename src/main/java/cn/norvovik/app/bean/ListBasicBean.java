/*
 * A minimal record of a String ID, a name and an int enable flag, set and read through plain
 * accessors.
 */
package cn.norvovik.app.bean;

public class ListBasicBean {
	private String ID;
	private String Name;
	/**
	 * IsEnable is an int rather than a boolean. It defaults to 0 until it is set, and no values
	 * are checked here.
	 */
	private int IsEnable;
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
