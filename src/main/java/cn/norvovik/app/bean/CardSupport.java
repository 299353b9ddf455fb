/*
 * Wraps a single CardDListPageInfo, which is null until setPageInfo runs.
 */
package cn.norvovik.app.bean;

/**	CardSupport 卡劵
 */
public class CardSupport {
	
	private CardDListPageInfo PageInfo;

	public CardDListPageInfo getPageInfo() {
		return PageInfo;
	}

	public void setPageInfo(CardDListPageInfo pageInfo) {
		PageInfo = pageInfo;
	}
	
}
