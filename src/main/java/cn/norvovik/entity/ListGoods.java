/*
 * Holds one goods entry: texts for display and clauses, two float prices, int ids, a quantity,
 * status fields, a picture list and a SellerInfo. The fields are private and reached only through
 * the accessors, which store and return values unchanged. It has no toString, so printing it shows
 * only the class name and hash code.
 */
package cn.norvovik.entity;

import java.util.List;

public class ListGoods {

	private String ButtonName; // 购买按钮名称
	private String Clause;
	private String ClauseApp;
	/**
	 * Prices are floats, so a value such as 0.1 is not stored exactly, and sums or comparisons can
	 * show small rounding errors; GoodsDetailBean keeps its prices as strings instead.
	 */
	private float DPrice; // 市场价
	private String DescriptionApp; // APP端商品描述
	private String DescriptionWeb; // WEB端商品描述
	private String Distance; // 距离
	private String GoodsNo; // 商品编号
	private int IsExclusive; // 是否是专属商品 0/1
	/**
	 * Starts null and holds the caller's list by reference, so check for null before iterating.
	 */
	private List<ListPicBean> ListPic; // 图片集合
	/**
	 * OrderDetail_ID, PCategory_ID and Shop_Activity_ID read 0 until set, so an unset id looks the
	 * same as id 0.
	 */
	private int OrderDetail_ID; // 订单详情ID
	private int PCategory_ID; // 品类ID
	private String PCategory_Name; // 品类名称
	private String PName;
	private String PackageNo; // 包约号
	private String PicPath; // 首图
	/**
	 * Qty and RNumber are plain ints with no bounds check, so zero or negative values are stored
	 * as given.
	 */
	private int Qty; // 数量
	private int RNumber;
	private float RPrice;
	/**
	 * The field shares its type's simple name. Inside the setter body, SellerInfo names the field,
	 * and the parameter type there is written fully qualified.
	 */
	private SellerInfo SellerInfo;
	private int Shop_Activity_ID; // 活动ID
	/**
	 * Status and StatusName are set separately, so nothing keeps the name in step with the code.
	 */
	private int Status; // 状态
	private String StatusName; // 状态名称
	private String Title; // 标题

	public String getButtonName() {
		return ButtonName;
	}

	public String getClause() {
		return Clause;
	}

	public String getClauseApp() {
		return ClauseApp;
	}

	public float getDPrice() {
		return DPrice;
	}

	public String getDescriptionApp() {
		return DescriptionApp;
	}

	public String getDescriptionWeb() {
		return DescriptionWeb;
	}

	public String getDistance() {
		return Distance;
	}

	public String getGoodsNo() {
		return GoodsNo;
	}

	public int getIsExclusive() {
		return IsExclusive;
	}

	public List<ListPicBean> getListPic() {
		return ListPic;
	}

	public int getOrderDetail_ID() {
		return OrderDetail_ID;
	}

	public int getPCategory_ID() {
		return PCategory_ID;
	}

	public String getPCategory_Name() {
		return PCategory_Name;
	}

	public String getPName() {
		return PName;
	}

	public String getPackageNo() {
		return PackageNo;
	}

	public String getPicPath() {
		return PicPath;
	}

	public int getQty() {
		return Qty;
	}

	public int getRNumber() {
		return RNumber;
	}

	public float getRPrice() {
		return RPrice;
	}

	public SellerInfo getSellerInfo() {
		return SellerInfo;
	}

	public int getShop_Activity_ID() {
		return Shop_Activity_ID;
	}

	public int getStatus() {
		return Status;
	}

	public String getStatusName() {
		return StatusName;
	}

	public String getTitle() {
		return Title;
	}

	public void setButtonName(String buttonName) {
		ButtonName = buttonName;
	}

	public void setClause(String clause) {
		Clause = clause;
	}

	public void setClauseApp(String clauseApp) {
		ClauseApp = clauseApp;
	}

	public void setDPrice(float dPrice) {
		DPrice = dPrice;
	}

	public void setDescriptionApp(String descriptionApp) {
		DescriptionApp = descriptionApp;
	}

	public void setDescriptionWeb(String descriptionWeb) {
		DescriptionWeb = descriptionWeb;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public void setGoodsNo(String goodsNo) {
		GoodsNo = goodsNo;
	}

	public void setIsExclusive(int isExclusive) {
		IsExclusive = isExclusive;
	}

	public void setListPic(List<ListPicBean> listPic) {
		ListPic = listPic;
	}

	public void setOrderDetail_ID(int orderDetail_ID) {
		OrderDetail_ID = orderDetail_ID;
	}

	public void setPCategory_ID(int pCategory_ID) {
		PCategory_ID = pCategory_ID;
	}

	public void setPCategory_Name(String pCategory_Name) {
		PCategory_Name = pCategory_Name;
	}

	public void setPName(String pName) {
		PName = pName;
	}

	public void setPackageNo(String packageNo) {
		PackageNo = packageNo;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setQty(int qty) {
		Qty = qty;
	}

	public void setRNumber(int rNumber) {
		RNumber = rNumber;
	}

	public void setRPrice(float rPrice) {
		RPrice = rPrice;
	}

	/**
	 * Replaces the reference only; the given SellerInfo is not copied, so later changes to it show
	 * through getSellerInfo.
	 */
	public void setSellerInfo(cn.norvovik.entity.SellerInfo sellerInfo) {
		SellerInfo = sellerInfo;
	}

	public void setShop_Activity_ID(int shop_Activity_ID) {
		Shop_Activity_ID = shop_Activity_ID;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

	public void setTitle(String title) {
		Title = title;
	}

}
