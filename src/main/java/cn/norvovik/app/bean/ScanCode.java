/*
 * Pairs a code type with an identifier, both as text; ID here is a String, unlike the int ID
 * fields of ScanBean and S_GoodsBean.
 */
package cn.norvovik.app.bean;

public class ScanCode {
	private String CodeType;
	private String ID;

	public String getCodeType() {
		return this.CodeType;
	}

	public String getID() {
		return this.ID;
	}

	public void setCodeType(String codeType) {
		this.CodeType = codeType;
	}

	public void setID(String id) {
		this.ID = id;
	}
}
