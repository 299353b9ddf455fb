/*
 * Holds one product list page with its filters: brands, categories, order-by fields, a
 * B2CListPage, a shipping address, a delivery type and a net point id. Accessors only store and
 * return values, so unset lists stay null and unset ints stay 0.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class PListB2C {
	private int DeliverType;
	/**
	 * IsDisplayBalanceGood and DeliverType are ints holding whatever number was set, and the class
	 * gives them no range or meaning.
	 */
	private int IsDisplayBalanceGood;
	private List<ListBrandBean> ListBrand;
	private List<ListCategory> ListCategory;
	private List<OrderByField> OrderByField;
	private B2CListPage PageInfo;
	private String ShippingAddress;
	private int Shop_NetPoint_ID;

	public int getDeliverType() {
		return DeliverType;
	}

	public int getIsDisplayBalanceGood() {
		return IsDisplayBalanceGood;
	}

	public List<ListBrandBean> getListBrand() {
		return ListBrand;
	}

	public List<ListCategory> getListCategory() {
		return ListCategory;
	}

	public List<OrderByField> getOrderByField() {
		return OrderByField;
	}

	public B2CListPage getPageInfo() {
		return PageInfo;
	}

	public String getShippingAddress() {
		return ShippingAddress;
	}

	public int getShop_NetPoint_ID() {
		return Shop_NetPoint_ID;
	}

	public void setDeliverType(int deliverType) {
		DeliverType = deliverType;
	}

	public void setIsDisplayBalanceGood(int isDisplayBalanceGood) {
		IsDisplayBalanceGood = isDisplayBalanceGood;
	}

	public void setListBrand(List<ListBrandBean> listBrand) {
		ListBrand = listBrand;
	}

	public void setListCategory(List<ListCategory> listCategory) {
		ListCategory = listCategory;
	}

	public void setOrderByField(List<OrderByField> orderByField) {
		OrderByField = orderByField;
	}

	public void setPageInfo(B2CListPage pageInfo) {
		PageInfo = pageInfo;
	}

	public void setShippingAddress(String shippingAddress) {
		ShippingAddress = shippingAddress;
	}

	public void setShop_NetPoint_ID(int shop_NetPoint_ID) {
		Shop_NetPoint_ID = shop_NetPoint_ID;
	}

	@Override
	public String toString() {
		// Prints only ListBrand, ListCategory, PageInfo, ShippingAddress and Shop_NetPoint_ID, so
		// DeliverType, IsDisplayBalanceGood and OrderByField never appear in the output.
		return "PListB2C [ListBrand=" + ListBrand + ", ListCategory="
				+ ListCategory + ", PageInfo=" + PageInfo
				+ ", ShippingAddress=" + ShippingAddress
				+ ", Shop_NetPoint_ID=" + Shop_NetPoint_ID + "]";
	}

}
