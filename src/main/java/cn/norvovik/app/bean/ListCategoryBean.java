/*
 * Groups a category's int ID and name with a list of ListCategoryTypeBean children, giving two
 * levels of categories.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class ListCategoryBean { 
	private int ID; 
	private String Name;
	private List<ListCategoryTypeBean> list;
	public int getID() {
		return ID;
	}
	/**
	 * Returns the same list object the bean holds. It is null until setList is called.
	 */
	public List<ListCategoryTypeBean> getList() {
		return list;
	}
	public String getName() {
		return Name;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setList(List<ListCategoryTypeBean> list) {
		this.list = list;
	}
	public void setName(String name) {
		Name = name;
	}
	@Override
	public String toString() {
		// Printing includes each child through ListCategoryTypeBean.toString.
		return "ListCategoryBean [ID=" + ID + ", Name=" + Name + ", list="
				+ list + "]";
	}
	
	

}
