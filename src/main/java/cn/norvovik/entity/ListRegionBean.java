/*
 * Holds one region entry with the same three properties as ListProfessionBean: a String ID, a name
 * and an IsEnable int, each stored as given with no checks.
 */
package cn.norvovik.entity;

public class ListRegionBean {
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
