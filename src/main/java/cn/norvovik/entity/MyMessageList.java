/*
 * Wraps one page of MyMessage items with its paging data: MessageCount, IsFirst, IsLast, PageNo
 * and PageSize are ints stored as given. Nothing ties MessageCount or PageSize to the size of
 * list, so either one can differ from it.
 */
package cn.norvovik.entity;

import java.util.List;

public class MyMessageList {
	private int MessageCount;
	private int IsFirst;
	private int IsLast;
	private int PageNo;
	private int PageSize;
	private List<MyMessage> list;
	public int getIsFirst() {
		return IsFirst;
	}
	public int getIsLast() {
		return IsLast;
	}
	public List<MyMessage> getList() {
		return list;
	}
	public int getMessageCount() {
		return MessageCount;
	}
	public int getPageNo() {
		return PageNo;
	}
	public int getPageSize() {
		return PageSize;
	}
	public void setIsFirst(int isFirst) {
		IsFirst = isFirst;
	}
	public void setIsLast(int isLast) {
		IsLast = isLast;
	}
	public void setList(List<MyMessage> list) {
		this.list = list;
	}
	public void setMessageCount(int messageCount) {
		MessageCount = messageCount;
	}
	public void setPageNo(int pageNo) {
		PageNo = pageNo;
	}
	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}
	/**
	 * Printing the list calls each MyMessage's toString, which in turn prints its MyMessageLink,
	 * so a single page can produce a very long line.
	 */
	@Override
	public String toString() {
		return "MyMessageList [MessageCount=" + MessageCount + ", IsFirst="
				+ IsFirst + ", IsLast=" + IsLast + ", PageNo=" + PageNo
				+ ", PageSize=" + PageSize + ", list=" + list + "]";
	}
	
	
}
