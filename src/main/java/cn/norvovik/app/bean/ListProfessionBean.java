/*
 * Carries an ID, an IsEnable flag and a Name through plain accessors. Unlike most beans here, the
 * ID is a String, and toString prints all three fields for logging.
 */
package cn.norvovik.app.bean;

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
