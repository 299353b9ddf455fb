/*
 * Holds a code string and its integer ID, with plain getters and setters.
 */
package cn.norvovik.app.bean;

/**
 *	二线条码对象
 */
public class Barcode {
	private String code;
	private int ID;

	
	public String getCode() {
		return code;
	}
	public int getID() {
		return ID;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setID(int iD) {
		ID = iD;
	}

}
