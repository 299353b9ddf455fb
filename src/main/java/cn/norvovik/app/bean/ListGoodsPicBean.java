/*
 * Pairs two picture paths for one image, PicPath and PicPathBig. It is the element type of the
 * ListGoodsPic list in ListOrderDetailBean.
 */
package cn.norvovik.app.bean;

public class ListGoodsPicBean {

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
	@Override
	public String toString() {
		return "ListGoodsPicBean [PicPath=" + PicPath + ", PicPathBig="
				+ PicPathBig + "]";
	}

	
}
