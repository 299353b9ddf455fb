/*
 * Pairs an IsLast int with a list of MycouponList_pageinfoBean items.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class MyCouponListBean {
	 /**
	  * Both fields have package access, so same-package code can bypass the accessors. The list
	  * field shares its element type's name.
	  */
	 int IsLast;
	
	List<MycouponList_pageinfoBean> MycouponList_pageinfoBean;

	public int getIsLast() {
		return IsLast;
	}

	public List<MycouponList_pageinfoBean> getMycouponList_pageinfoBean() {
		return MycouponList_pageinfoBean;
	}

	public void setIsLast(int isLast) {
		IsLast = isLast;
	}

	public void setMycouponList_pageinfoBean(
			List<MycouponList_pageinfoBean> mycouponList_pageinfoBean) {
		MycouponList_pageinfoBean = mycouponList_pageinfoBean;
	}
	
}
