/*
 * Pairs one page of MycouponList_pageinfoBean entries with an IsLast int. The int is stored as
 * given, so deciding whether more pages exist is left to whoever reads it.
 */
package cn.norvovik.entity;

import java.util.List;

/*****我的管理 二级列表*******/
public class MyCouponListBean {
	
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
