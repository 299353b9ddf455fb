/*
 * Pairs two Strings with an Order value typed as Object. It can hold any type, so callers must
 * check or cast it before use.
 */
package cn.norvovik.app.bean;

public class OrderByField {
	private String Name;
	private String NameDes;
	private Object Order;
	public String getName() {
		return Name;
	}
	
	public String getNameDes() {
		return NameDes;
	}
	public Object getOrder() {
		return Order;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setNameDes(String nameDes) {
		NameDes = nameDes;
	}
	public void setOrder(Object order) {
		Order = order;
	}
}
