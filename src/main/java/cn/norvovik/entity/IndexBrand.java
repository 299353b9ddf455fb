/*
 * Pairs a category name with its list of IndexListBrand entries.
 */
package cn.norvovik.entity;

import java.util.List;

public class IndexBrand {

	private String categoryName;
	private List<IndexListBrand> listBrand;

	/**
	 * Leaves both fields null until the setters run.
	 */
	public IndexBrand() {
		super();
	}

	public IndexBrand(String categoryName, List<IndexListBrand> listBrand) {
		super();
		this.categoryName = categoryName;
		// The list reference is stored as is, not copied, so the caller and this object see the
		// same list.
		this.listBrand = listBrand;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public List<IndexListBrand> getListBrand() {
		return listBrand;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setListBrand(List<IndexListBrand> listBrand) {
		this.listBrand = listBrand;
	}

	@Override
	public String toString() {
		return "IndexBrand [categoryName=" + categoryName + ", listBrand="
				+ listBrand + "]";
	}

}
