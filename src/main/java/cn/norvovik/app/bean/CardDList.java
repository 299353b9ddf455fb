/*
 * Holds one card or coupon with its code, name, picture paths, remark, ID and brand ID, and
 * toString prints all seven fields.
 */
package cn.norvovik.app.bean;

/**
 * CardDList 卡劵
 */
public class CardDList {
	
	/**
	 * Only a path string is kept; no image is loaded or checked here.
	 */
	private String BarCodePath; // 二维码二维码图片地址
	private String CardCode;	// 卡券号码
	private String CardName;	// 卡券名字
	private String CardPicPath;	// 卡券的图片
	private int ID;				// 卡券的ID
	private String Remark;		// 卡券的备注
	private int Shop_Brand_ID;	// 卡券的品牌ID
	
	public String getBarCodePath() {
		return BarCodePath;
	}
	public String getCardCode() {
		return CardCode;
	}
	public String getCardName() {
		return CardName;
	}
	public String getCardPicPath() {
		return CardPicPath;
	}
	public int getID() {
		return ID;
	}
	public String getRemark() {
		return Remark;
	}
	public int getShop_Brand_ID() {
		return Shop_Brand_ID;
	}
	public void setBarCodePath(String barCodePath) {
		BarCodePath = barCodePath;
	}
	public void setCardCode(String cardCode) {
		CardCode = cardCode;
	}
	public void setCardName(String cardName) {
		CardName = cardName;
	}
	public void setCardPicPath(String cardPicPath) {
		CardPicPath = cardPicPath;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public void setShop_Brand_ID(int shop_Brand_ID) {
		Shop_Brand_ID = shop_Brand_ID;
	}
	
	@Override
	public String toString() {
		// Prints null for any string field never set and 0 for any unset int, so a half-filled
		// object is easy to spot in logs.
		return "CardDList [BarCodePath=" + BarCodePath + ", CardCode="
				+ CardCode + ", CardName=" + CardName + ", CardPicPath="
				+ CardPicPath + ", ID=" + ID + ", Remark=" + Remark
				+ ", Shop_Brand_ID=" + Shop_Brand_ID + "]";
	}
	
}
