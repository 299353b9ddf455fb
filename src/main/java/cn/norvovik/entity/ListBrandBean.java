/*
 * Pairs a string ID with a name; both fields are package-private and the class has no toString.
 */
package cn.norvovik.entity;

public class ListBrandBean {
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
