/*
 * Pairs a category name with its list of ListBrand entries.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class Brand {
	private String CategoryName;
	/**
	 * Stays null until setListBrand runs, and toString then prints it as null; the setter keeps
	 * the caller's list rather than a copy.
	 */
	private ArrayList<ListBrand> listBrand;

	public Brand() {
		super();
	}

	public String getCategoryName() {
		return CategoryName;
	}

	public ArrayList<ListBrand> getListBrand() {
		return listBrand;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}

	public void setListBrand(ArrayList<ListBrand> listBrand) {
		this.listBrand = listBrand;
	}

	@Override
	public String toString() {
		return "Brand [CategoryName=" + CategoryName + ", listBrand="
				+ listBrand + "]";
	}
}
