/*
 * A brand record with a String ID, a name, and int type and enable values.
 */
package cn.norvovik.app.bean;

public class ListBrandBean {
	/**
	 * These fields have no access modifier, so other classes in cn.norvovik.app.bean can read and
	 * set them without using the accessors.
	 */
	String ID;
	String Name;
	int Type;
	int IsEnable;
	public String getID() {
		return ID;
	}
	public String getName() {
		return Name;
	}
	public int getType() {
		return Type;
	}
	public int getIsEnable() {
		return IsEnable;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setType(int type) {
		Type = type;
	}
	public void setIsEnable(int isEnable) {
		IsEnable = isEnable;
	}
}
