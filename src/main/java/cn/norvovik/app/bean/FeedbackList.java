/*
 * Wraps a single FeedbackPageInfo, which is its only state and stays null until setPageInfo runs.
 */
package cn.norvovik.app.bean;

public class FeedbackList {
	private FeedbackPageInfo  PageInfo;

	public FeedbackPageInfo getPageInfo() {
		return PageInfo;
	}

	public void setPageInfo(FeedbackPageInfo pageInfo) {
		PageInfo = pageInfo;
	}
	
}
