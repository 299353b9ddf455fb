/*
 * Applies the results of both feedback threads on the main thread. Codes 11 and 12 come from a
 * submit and 1, 0 and 2 from a page load. A page merges into feedbackItems, with each entry
 * followed by its replies, and the list is then shown.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.entity.FeedbackBean;
import cn.norvovik.entity.FeedbackListDetailBean;
import cn.norvovik.util.StringUtil;

import java.util.ArrayList;

final class FeedbackHandler extends Handler {

	final ActivityFeedback activity;

	FeedbackHandler(ActivityFeedback activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Runs for every message, so the pull-to-refresh indicator stops whatever the outcome.
		activity.feedbackList.stopRefresh();
		switch (msg.what) {
		// After a successful submit the form is cleared and the list reloads from page 1.
		case 11:
			activity.hideProg();
			activity.msgDialog("感谢你的反馈，我们会尽快回复的");
			activity.contentInput.setText("");
			ActivityFeedback.resetPageNo(activity);
			activity.feedbackList.setRefreshing(true);
			new FeedbackListThread(activity, (byte) 0).start();
			break;
		case 12:
			activity.hideProg();
			// A failed submit (12) shows the server's message from submitResult.
			activity.commonUtil.showToast(activity.submitResult.getMessage());
			break;

		case 1:
			activity.hideProg();
			activity.pageInfo = activity.pageResult
					.getValue();
			activity.feedbackList
					.setRefreshTime(StringUtil.getCurrentTime());
			if (activity.pageInfo != null) {
				// A page holding fewer than 10 items is treated as the last one, e.g. 7 items turn
				// off load-more.
				if (activity.pageInfo.getPageInfo().getDList() == null
						|| activity.pageInfo.getPageInfo().getDList()
								.size() < 10) {
					activity.feedbackList.setPullLoadEnable(false);
				}

				// Page 1 starts a fresh list, and later pages append to the existing one.
				if (activity.pageNo == 1)
					activity.feedbackItems = new ArrayList<FeedbackBean>();
				if (activity.pageInfo.getPageInfo().getDList() != null) {
					activity.pageItems = activity.pageInfo.getPageInfo()
							.getDList();
					if (activity.pageItems.size() > 0) {
						for (int i = 0; i < activity.pageItems.size(); i++) {
							// Null entries in the page are skipped.
							if (activity.pageItems.get(i) != null) {
								activity.feedbackItems.add(activity.pageItems
										.get(i));

								// Each reply becomes a FeedbackBean placed right after its parent,
								// with the reply date as createOn, the reply as the text and the
								// replier as the speaker. An entry with 2 replies therefore adds 3
								// rows.
								if (activity.pageItems.get(i).getListDetail() != null
										&& activity.pageItems.get(i)
												.getListDetail().size() > 0) {
									for (int j = 0; j < activity.pageItems
											.get(i).getListDetail()
											.size(); j++) {
										FeedbackListDetailBean listDetail = new FeedbackListDetailBean();
										listDetail = activity.pageItems.get(i)
												.getListDetail().get(j);
										FeedbackBean listDetailBean = new FeedbackBean();
										listDetailBean.setMobile(listDetail
												.getMobile());
										listDetailBean.setCreateOn(listDetail
												.getReplyDate());
										listDetailBean.setFeedBack(listDetail
												.getReply());
										listDetailBean.setSpeaker(listDetail
												.getReplyer());
										activity.feedbackItems
												.add(listDetailBean);
									}
								}

							}
						}
					}
				}
				ActivityFeedback.showFeedbackList(activity);
			} else {
				// A success code with no value is re-sent as 2, so the page result's message is
				// shown.
				sendEmptyMessage(2);
			}
			break;
		case 0:
			activity.hideProg();
			activity.commonUtil.showToast("没有数据");
			break;
		case 2:
			activity.hideProg();
			// Code 2 shows the message carried by pageResult.
			activity.commonUtil.showToast(activity.pageResult.getMessage());
			break;
		default:
			break;
		}
	}
}
