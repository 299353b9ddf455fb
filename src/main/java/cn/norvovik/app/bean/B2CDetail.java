/*
 * Mutable data holder for one goods detail record with text fields, two counts held as int and
 * string, a picture list and a share object. Every field has only a getter and a setter that store
 * values as given, without copies or checks, so the list passed to setListGoodsPic stays shared
 * with the caller. Strings, the list and the share object stay null and RNumber stays 0 until set.
 * toString prints all fourteen fields.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class B2CDetail {

	private String ClauseApp;
	private String DPrice;
	private String DescriptionApp;
	private String GoodsNo;
	/**
	 * Stored and returned by reference and null until set, so callers must null-check before
	 * iterating.
	 */
	private List<ListGoodsPicBean> ListGoodsPic;
	private ObjShareBean ObjShare;
	private String PName;
	private String PicPath;
	/**
	 * RNumber is an int while SNumber_Show is a String, so the two cannot be compared without
	 * parsing.
	 */
	private int RNumber;
	/**
	 * Prices are kept as text; converting them to numbers, and handling null or badly formed
	 * values, is up to the caller.
	 */
	private String RPrice;
	private String SNumber_Show;
	private String SellerBrand_Name;
	private String SellerBrand_Pic;
	private String Standard;

	public String getClauseApp() {
		return ClauseApp;
	}

	public String getDPrice() {
		return DPrice;
	}

	public String getDescriptionApp() {
		return DescriptionApp;
	}

	public String getGoodsNo() {
		return GoodsNo;
	}

	public List<ListGoodsPicBean> getListGoodsPic() {
		return ListGoodsPic;
	}

	public ObjShareBean getObjShare() {
		return ObjShare;
	}

	public String getPName() {
		return PName;
	}

	public String getPicPath() {
		return PicPath;
	}

	public int getRNumber() {
		return RNumber;
	}

	public String getRPrice() {
		return RPrice;
	}

	public String getSNumber_Show() {
		return SNumber_Show;
	}

	public String getSellerBrand_Name() {
		return SellerBrand_Name;
	}

	public String getSellerBrand_Pic() {
		return SellerBrand_Pic;
	}

	public String getStandard() {
		return Standard;
	}

	public void setClauseApp(String clauseApp) {
		ClauseApp = clauseApp;
	}

	public void setDPrice(String dPrice) {
		DPrice = dPrice;
	}

	public void setDescriptionApp(String descriptionApp) {
		DescriptionApp = descriptionApp;
	}

	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}

	public void setListGoodsPic(List<ListGoodsPicBean> listGoodsPic) {
		ListGoodsPic = listGoodsPic;
	}

	public void setObjShare(ObjShareBean objShare) {
		ObjShare = objShare;
	}

	public void setPName(String pName) {
		PName = pName;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setRNumber(int rNumber) {
		RNumber = rNumber;
	}

	public void setRPrice(String rPrice) {
		RPrice = rPrice;
	}

	public void setSNumber_Show(String sNumber_Show) {
		SNumber_Show = sNumber_Show;
	}

	public void setSellerBrand_Name(String sellerBrand_Name) {
		SellerBrand_Name = sellerBrand_Name;
	}

	public void setSellerBrand_Pic(String sellerBrand_Pic) {
		SellerBrand_Pic = sellerBrand_Pic;
	}

	public void setStandard(String standard) {
		Standard = standard;
	}

	/**
	 * Covers all fourteen fields. The picture list prints through List.toString, which calls
	 * toString on each element, and ObjShare prints through its own toString.
	 */
	@Override
	public String toString() {
		return "B2CDetail [ClauseApp=" + ClauseApp + ", DPrice=" + DPrice
				+ ", DescriptionApp=" + DescriptionApp + ", GoodsNo="
				+ GoodsNo + ", ListGoodsPic=" + ListGoodsPic + ", ObjShare="
				+ ObjShare + ", PName=" + PName + ", PicPath=" + PicPath
				+ ", RNumber=" + RNumber + ", RPrice=" + RPrice
				+ ", SNumber_Show=" + SNumber_Show + ", SellerBrand_Name="
				+ SellerBrand_Name + ", SellerBrand_Pic=" + SellerBrand_Pic
				+ ", Standard=" + Standard + "]";
	}
}
