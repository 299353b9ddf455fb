/*
 * Pairs a MessageCount with a MyMessagePageInfo page. The count is stored separately from the
 * page's DList, and nothing here keeps the two consistent.
 */
package cn.norvovik.app.bean;

public class MyMessageList {

	private int MessageCount;
	private MyMessagePageInfo PageInfo;

	public int getMessageCount() {
		return MessageCount;
	}

	public MyMessagePageInfo getPageInfo() {
		return PageInfo;
	}

	public void setMessageCount(int messageCount) {
		MessageCount = messageCount;
	}

	public void setPageInfo(MyMessagePageInfo pageInfo) {
		PageInfo = pageInfo;
	}

	@Override
	public String toString() {
		return "MyMessageList [MessageCount=" + MessageCount + ", PageInfo="
				+ PageInfo + "]";
	}

}
