/*
 * Holds one order's summary as plain state: identifiers, times, status, display texts, a total,
 * and nested lists of goods pictures, payment types and detail rows. Each field is read and
 * written only through its own getter and setter, and no method checks or converts anything, so a
 * field never set stays null for objects or 0 for the int and float fields. Instances sit in the
 * page list of OrderDListPageInfo, and each detail row is an OrderListDetail.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

/**
 * Setters keep the reference they are given, so a list the caller changes later shows that change
 * here, and each getter hands back that same list.
 */
public class OrderDList {
	private String ButtonColor;
	private String ButtonName;
	private int DeliverType;
	private String IconPath;
	private ArrayList<ListGoodsPicBean> ListGoodsPic;
	/**
	 * The field shares its name with its element type. Java keeps type names and variable names
	 * apart, so this compiles, and in expressions inside the class the name means the field.
	 */
	private ArrayList<ListPayType> ListPayType;
	/**
	 * This is a boxed Long, unlike the primitive long in OrderDetailBean. getOTime returns null
	 * until it is set, and unboxing that null into a long throws NullPointerException.
	 */
	private Long OTime;
	private ArrayList<OrderListDetail> OrderDetail4List;
	private String OrderNo;
	private String OrderTime;
	private String PayTime;
	private String PickUpCode;
	private int Status;
	private String Status_Show;
	private String TextGoodsCount;
	private String TextInfo1;
	private String TextInfo2;
	private String TextTotal;
	/**
	 * Total is a float and TextTotal is separate text. Nothing here keeps the two in step, so
	 * setting one leaves the other unchanged.
	 */
	private float Total;
	public String getButtonColor() {
		return ButtonColor;
	}
	public String getButtonName() {
		return ButtonName;
	}
	public int getDeliverType() {
		return DeliverType;
	}
	public String getIconPath() {
		return IconPath;
	}
	public ArrayList<ListGoodsPicBean> getListGoodsPic() {
		return ListGoodsPic;
	}
	public ArrayList<ListPayType> getListPayType() {
		return ListPayType;
	}
	public Long getOTime() {
		return OTime;
	}
	public ArrayList<OrderListDetail> getOrderDetail4List() {
		return OrderDetail4List;
	}
	public String getOrderNo() {
		return OrderNo;
	}
	public String getOrderTime() {
		return OrderTime;
	}
	public String getPayTime() {
		return PayTime;
	}
	public String getPickUpCode() {
		return PickUpCode;
	}
	public int getStatus() {
		return Status;
	}
	public String getStatus_Show() {
		return Status_Show;
	}
	public String getTextGoodsCount() {
		return TextGoodsCount;
	}
	public String getTextInfo1() {
		return TextInfo1;
	}
	public String getTextInfo2() {
		return TextInfo2;
	}
	public String getTextTotal() {
		return TextTotal;
	}
	public float getTotal() {
		return Total;
	}
	public void setButtonColor(String buttonColor) {
		ButtonColor = buttonColor;
	}
	public void setButtonName(String buttonName) {
		ButtonName = buttonName;
	}
	public void setDeliverType(int deliverType) {
		DeliverType = deliverType;
	}
	public void setIconPath(String iconPath) {
		IconPath = iconPath;
	}
	public void setListGoodsPic(ArrayList<ListGoodsPicBean> listGoodsPic) {
		ListGoodsPic = listGoodsPic;
	}
	public void setListPayType(ArrayList<ListPayType> listPayType) {
		ListPayType = listPayType;
	}
	public void setOTime(Long oTime) {
		OTime = oTime;
	}
	public void setOrderDetail4List(ArrayList<OrderListDetail> orderDetail4List) {
		OrderDetail4List = orderDetail4List;
	}
	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	public void setOrderTime(String orderTime) {
		OrderTime = orderTime;
	}
	public void setPayTime(String payTime) {
		PayTime = payTime;
	}
	public void setPickUpCode(String pickUpCode) {
		PickUpCode = pickUpCode;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public void setStatus_Show(String statusShow) {
		Status_Show = statusShow;
	}
	public void setTextGoodsCount(String textGoodsCount) {
		TextGoodsCount = textGoodsCount;
	}
	public void setTextInfo1(String textInfo1) {
		TextInfo1 = textInfo1;
	}
	public void setTextInfo2(String textInfo2) {
		TextInfo2 = textInfo2;
	}
	public void setTextTotal(String textTotal) {
		TextTotal = textTotal;
	}
	public void setTotal(float total) {
		Total = total;
	}
	@Override
	public String toString() {
		// Builds the text by concatenation, so null fields print as "null" and each list prints
		// through its own toString, which includes its elements' text. OrderDetail4List is printed
		// before ListPayType, which is not the order the fields are declared in.
		return "OrderDList [ButtonColor=" + ButtonColor + ", ButtonName="
				+ ButtonName + ", DeliverType=" + DeliverType + ", IconPath="
				+ IconPath + ", ListGoodsPic=" + ListGoodsPic
				+ ", OrderDetail4List=" + OrderDetail4List + ", ListPayType="
				+ ListPayType + ", OTime=" + OTime + ", OrderNo=" + OrderNo
				+ ", OrderTime=" + OrderTime + ", PayTime=" + PayTime
				+ ", PickUpCode=" + PickUpCode + ", Status=" + Status
				+ ", Status_Show=" + Status_Show + ", TextGoodsCount="
				+ TextGoodsCount + ", TextInfo1=" + TextInfo1 + ", TextInfo2="
				+ TextInfo2 + ", TextTotal=" + TextTotal + ", Total=" + Total+ "]";
	}
	
}
