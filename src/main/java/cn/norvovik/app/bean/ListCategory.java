/*
 * A category record that carries an item count alongside its ID, name, type and enable flag.
 */
package cn.norvovik.app.bean;

public class ListCategory {
	
	/**
	 * Count and the other int fields default to 0 until their setters run.
	 */
	private int Count;
	private String ID;
	private int IsEnable;
	private String Name;
	private int Type;
	
	public int getCount() {
		return Count;
	}
	public String getID() {
		return ID;
	}
	public int getIsEnable() {
		return IsEnable;
	}
	public String getName() {
		return Name;
	}
	public int getType() {
		return Type;
	}
	public void setCount(int count) {
		Count = count;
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
	public void setType(int type) {
		Type = type;
	}
	@Override
	public String toString() {
		// The printed form shows ID, IsEnable, Name and Type; Count does not appear in it.
		return "ListCategory [ID=" + ID + ", IsEnable=" + IsEnable + ", Name="
				+ Name + ", Type=" + Type + "]";
	}

	
}
