/*
 * Groups ListOrderDetailChildBean lines under one seller brand, with the brand's name, int ID,
 * picture path, and a Total kept as a String.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class ListOrderDetailGroupBean {
	
	

	/**
	 * All fields are package-private, so code in the same package can bypass the accessors. This
	 * field also shares its name with its element type.
	 */
	List<ListOrderDetailChildBean> ListOrderDetailChildBean;
	String SellerBrandName;
	int SellerBrand_ID;
	String SellerBrand_Pic;
	/**
	 * Unlike the float in ListOrderDetailGroup, Total here is text, and nothing sums the child
	 * lines into it.
	 */
	String Total;
	
	public List<ListOrderDetailChildBean> getListOrderDetailChildBean() {
		return ListOrderDetailChildBean;
	}
	public String getSellerBrandName() {
		return SellerBrandName;
	}
	public int getSellerBrand_ID() {
		return SellerBrand_ID;
	}
	public String getSellerBrand_Pic() {
		return SellerBrand_Pic;
	}
	public String getTotal() {
		return Total;
	}
	public void setListOrderDetailChildBean(
			List<ListOrderDetailChildBean> listOrderDetailChildBean) {
		ListOrderDetailChildBean = listOrderDetailChildBean;
	}
	public void setSellerBrandName(String sellerBrandName) {
		SellerBrandName = sellerBrandName;
	}
	public void setSellerBrand_ID(int sellerBrand_ID) {
		SellerBrand_ID = sellerBrand_ID;
	}
	public void setSellerBrand_Pic(String sellerBrand_Pic) {
		SellerBrand_Pic = sellerBrand_Pic;
	}
	public void setTotal(String total) {
		Total = total;
	}
	
}
