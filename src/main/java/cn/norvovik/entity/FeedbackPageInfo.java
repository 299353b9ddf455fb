/*
 * Wraps a single FeedbackPager under a PageInfo field; toString hands off to the pager's own
 * output.
 */
package cn.norvovik.entity;

public class FeedbackPageInfo {

	private FeedbackPager PageInfo;

	public FeedbackPager getPageInfo() {
		return PageInfo;
	}

	public void setPageInfo(FeedbackPager pager) {
		PageInfo = pager;
	}

	@Override
	public String toString() {
		return "FeedbackPageInfo [PageInfo=" + PageInfo + "]";
	}

}
