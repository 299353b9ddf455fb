/*
 * Holds two lists, brand entries and category entries. Each is stored by reference through its
 * setter and is null until set.
 */
package cn.norvovik.entity;

import java.util.List;

public class RushGoodsBean {
	/***
	 * 疯狂购物的实体类
	 */
	List<ListBrandBean> ListBrand;
	List<ListCategoryBean> ListCategory;
	public List<ListBrandBean> getListBrand() {
		return ListBrand;
	}
	public List<ListCategoryBean> getListCategory() {
		return ListCategory;
	}
	public void setListBrand(List<ListBrandBean> listBrand) {
		ListBrand = listBrand;
	}
	public void setListCategory(List<ListCategoryBean> listCategory) {
		ListCategory = listCategory;
	}

}
