/*
 * Holds a pay name, a pay type and a pay URL, all as Strings.
 */
package cn.norvovik.app.bean;

public class ListPayUrlBean {
	private String PayName;
	/**
	 * PayType is text, so matching it against the int code in ListPayType needs a conversion, for
	 * example "2" to 2.
	 */
	private String PayType;
	private String PayUrl;
	public String getPayName() {
		return PayName;
	}
	public String getPayType() {
		return PayType;
	}
	public String getPayUrl() {
		return PayUrl;
	}
	public void setPayName(String payName) {
		PayName = payName;
	}
	public void setPayType(String payType) {
		PayType = payType;
	}
	public void setPayUrl(String payUrl) {
		PayUrl = payUrl;
	}
	@Override
	public String toString() {
		return "ListPayUrlBean [PayName=" + PayName + ", PayType=" + PayType
				+ ", PayUrl=" + PayUrl + "]";
	}

}
