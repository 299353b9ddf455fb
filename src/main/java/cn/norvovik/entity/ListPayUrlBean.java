/*
 * Carries a payment entry as three strings (a name, a type and a URL) that are set and read
 * through plain accessors. Because PayType is a String, any check on it is a text comparison;
 * toString prints all three values.
 */
package cn.norvovik.entity;

/*我的钱包支付/收入实体*/
public class ListPayUrlBean {
	private String PayName;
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
