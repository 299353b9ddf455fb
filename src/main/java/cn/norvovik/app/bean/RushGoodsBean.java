/*
 * Holds two lists of ListCategoryTypeBean, one in ListBrand and one in ListCategory. Both use the
 * same element type and pass through the accessors unchanged.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class RushGoodsBean {
	List<ListCategoryTypeBean> ListBrand;
	List<ListCategoryTypeBean> ListCategory;
	public List<ListCategoryTypeBean> getListBrand() {
		return ListBrand;
	}
	public List<ListCategoryTypeBean> getListCategory() {
		return ListCategory;
	}
	public void setListBrand(List<ListCategoryTypeBean> listBrand) {
		ListBrand = listBrand;
	}
	public void setListCategory(List<ListCategoryTypeBean> listCategory) {
		ListCategory = listCategory;
	}
	
}
