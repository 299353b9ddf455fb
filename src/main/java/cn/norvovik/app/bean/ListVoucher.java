/*
 * Plain data holder for one voucher entry, read and written only through accessors with no
 * validation. Amounts and the date are kept as Strings and the status and enable flags as ints, so
 * callers must parse or compare them themselves. StatusDisp sits beside Status as a separate
 * String, and nothing here keeps the two in step.
 */
package cn.norvovik.app.bean;

public class ListVoucher {

	/**
	 * Amount and AmountUsing are Strings, not numbers, so arithmetic on them needs parsing first,
	 * and parsing fails on null or non-numeric text.
	 */
	private String Amount;
	private String AmountUsing;
	private int DispType;
	private int ID;
	private int Interval;
	private int IsEnable;
	private String Manual;
	private String ManualUsing;
	private String PicPath;
	/**
	 * Status is an int code with no range check, so any value set is stored as given.
	 */
	private int Status;
	private String StatusDisp;
	private String VDate;
	private String VName;

	public String getAmount() {
		return Amount;
	}

	public String getAmountUsing() {
		return AmountUsing;
	}

	public int getDispType() {
		return DispType;
	}

	public int getID() {
		return ID;
	}

	public int getInterval() {
		return Interval;
	}

	public int getIsEnable() {
		return IsEnable;
	}

	public String getManual() {
		return Manual;
	}

	public String getManualUsing() {
		return ManualUsing;
	}

	public String getPicPath() {
		return PicPath;
	}

	public int getStatus() {
		return Status;
	}

	public String getStatusDisp() {
		return StatusDisp;
	}

	public String getVDate() {
		return VDate;
	}

	public String getVName() {
		return VName;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	public void setAmountUsing(String amountUsing) {
		AmountUsing = amountUsing;
	}

	public void setDispType(int dispType) {
		DispType = dispType;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setInterval(int interval) {
		Interval = interval;
	}

	public void setIsEnable(int isEnable) {
		IsEnable = isEnable;
	}

	public void setManual(String manual) {
		Manual = manual;
	}

	public void setManualUsing(String manualUsing) {
		ManualUsing = manualUsing;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public void setStatusDisp(String statusDisp) {
		StatusDisp = statusDisp;
	}

	public void setVDate(String vDate) {
		VDate = vDate;
	}

	public void setVName(String vName) {
		VName = vName;
	}

}
