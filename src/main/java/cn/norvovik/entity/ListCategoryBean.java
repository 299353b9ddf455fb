/*
 * Same shape as ListBrandBean: a package-private string ID and name with plain accessors.
 */
package cn.norvovik.entity;

public class ListCategoryBean {
	String ID;
	String Name;

	public String getID() {
		return ID;
	}

	public String getName() {
		return Name;
	}

	public void setID(String id) {
		ID = id;
	}

	public void setName(String name) {
		Name = name;
	}

}
