/*
 * Describes one point with a string id, a name and an int enable flag. The accessors store values
 * as given, and toString prints all three.
 */
package cn.norvovik.entity;

public class PointInfoBean {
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
		return "PointInfoBean [ID=" + ID + ", IsEnable=" + IsEnable + ", Name="
				+ Name + "]";
	}

}
