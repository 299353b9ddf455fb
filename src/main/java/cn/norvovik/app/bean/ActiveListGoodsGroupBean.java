/*
 * Pairs one ActiveListGoodsBean with a float price and brand name and picture strings, each set
 * independently with no copying from the wrapped bean.
 */
package cn.norvovik.app.bean;

public class ActiveListGoodsGroupBean {
	private ActiveListGoodsBean Bean ;
	private float Price;
	private String SellerBrandName;
	/**
	 * Independent of Bean's own SellerBrand_Pic; setting one never updates the other.
	 */
	private String SellerBrand_Pic; // 品牌

	public ActiveListGoodsBean getBean() {
		return Bean;
	}

	public float getPrice() {
		return Price;
	}

	public String getSellerBrandName() {
		return SellerBrandName;
	}

	public String getSellerBrand_Pic() {
		return SellerBrand_Pic;
	}

	

	public void setBean(ActiveListGoodsBean bean) {
		Bean = bean;
	}

	public void setPrice(float price) {
		Price = price;
	}

	public void setSellerBrandName(String sellerBrandName) {
		SellerBrandName = sellerBrandName;
	}

	public void setSellerBrand_Pic(String sellerBrand_Pic) {
		SellerBrand_Pic = sellerBrand_Pic;
	}


}
