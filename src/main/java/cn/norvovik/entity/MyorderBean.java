/*
 * Groups a Myorder_pageinfoBean with two int counts, stampNum and unstampNum, which default to 0
 * and are stored as given. Nothing computes these counts from the wrapped object.
 */
package cn.norvovik.entity;

public class MyorderBean {
	Myorder_pageinfoBean myorder_pageinfo;
	int stampNum;
	int unstampNum;
	public Myorder_pageinfoBean getMyorder_pageinfo() {
		return myorder_pageinfo;
	}
	public int getStampNum() {
		return stampNum;
	}
	public int getUnstampNum() {
		return unstampNum;
	}
	public void setMyorder_pageinfo(Myorder_pageinfoBean myorder_pageinfo) {
		this.myorder_pageinfo = myorder_pageinfo;
	}
	public void setStampNum(int stampNum) {
		this.stampNum = stampNum;
	}
	public void setUnstampNum(int unstampNum) {
		this.unstampNum = unstampNum;
	}
	

}
