/*
 * Worker thread that loads the activity's details into the static activeDetailResult. It then
 * sends 0 for a null result, 1 for code 200, and 2 for any other code.
 */
package cn.norvovik.app.activity.active;

/**
 * 加载活动详情：结果放在 ActivityActiveDetail.activeDetailResult，0 无数据，1 成功，2 失败
 */
class ActiveDetailLoader extends Thread {
	final ActivityActiveDetail activity;

	ActiveDetailLoader(ActivityActiveDetail activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ActivityActiveDetail.activeDetailResult = activity.configHelper.getActiveDetail(activity.activeId);
		if (ActivityActiveDetail.activeDetailResult == null) {
			// The static field is written before the message is sent, so the handler always reads
			// the result of this run.
			activity.handler.sendEmptyMessage(0);
		} else if (ActivityActiveDetail.activeDetailResult.getCode() == 200) {
			activity.handler.sendEmptyMessage(1);
		} else {
			activity.handler.sendEmptyMessage(2);
		}
	}
}
