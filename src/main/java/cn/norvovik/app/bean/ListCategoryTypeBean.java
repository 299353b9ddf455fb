/*
 * One child entry of a ListCategoryBean list, made of an int ID, a name and an int type.
 */
package cn.norvovik.app.bean;

public class ListCategoryTypeBean {
	private int ID;
	private String Name;
	private int type;
	public int getID() {
		return ID;
	}
	public String getName() {
		return Name;
	}
	public int getType() {
		return type;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setType(int type) {
		this.type = type;
	}
	@Override
	public String toString() {
		// Prints ID and Name only; the type value is left out of the text.
		return "ListCategoryTypeBean [ID=" + ID + ", Name=" + Name + "]";
	}
	
	

}
