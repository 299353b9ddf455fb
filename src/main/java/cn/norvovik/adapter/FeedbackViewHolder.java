/*
 * Caches the speaker, time and content views of one feedback row; FeedbackAdapter stores it as the
 * row's tag.
 */
package cn.norvovik.adapter;

import android.widget.TextView;

/**
 * 留言反馈适配器 容器
 *
 */
final class FeedbackViewHolder {

	/**
	 * 昵称
	 */
	TextView speaker;

	/**
	 * 留言时间
	 */
	TextView createOn;

	/**
	 * 留言内容
	 */
	TextView content;

	final FeedbackAdapter adapter;

	FeedbackViewHolder(FeedbackAdapter adapter) {
		this.adapter = adapter;
	}

}
