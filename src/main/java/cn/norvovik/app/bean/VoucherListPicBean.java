/*
 * Pairs a thumbnail path with a large-image path for one voucher picture; VoucherDetail keeps a
 * list of these in ListGoodsPic.
 */
package cn.norvovik.app.bean;

public class VoucherListPicBean {
	private String PicPath;
	private String PicPathBig;

	public String getPicPath() {
		return PicPath;
	}

	public String getPicPathBig() {
		return PicPathBig;
	}

	public void setPicPath(String picPath) {
		PicPath = picPath;
	}

	public void setPicPathBig(String picPathBig) {
		PicPathBig = picPathBig;
	}
}
