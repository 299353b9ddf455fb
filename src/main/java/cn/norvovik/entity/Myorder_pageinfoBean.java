/*
 * Holds one page of results: the int flags IsFirst and IsLast plus the entry list. Each is set and
 * read through its paired setter and getter, with no checks and no copying.
 */
package cn.norvovik.entity;

import java.util.List;

public class Myorder_pageinfoBean {
	int IsFirst;
	int IsLast;
	List<List_myorder_dlistBean> List_myorder_dlist;
	public int getIsFirst() {
		return IsFirst;
	}
	public int getIsLast() {
		return IsLast;
	}
	public List<List_myorder_dlistBean> getList_myorder_dlist() {
		return List_myorder_dlist;
	}
	public void setIsFirst(int isFirst) {
		IsFirst = isFirst;
	}
	public void setIsLast(int isLast) {
		IsLast = isLast;
	}
	public void setList_myorder_dlist(List<List_myorder_dlistBean> list_myorder_dlist) {
		List_myorder_dlist = list_myorder_dlist;
	}
	
	

}
