/*
 * Keeps a reference to the owning WebActivity and declares no methods a page could call.
 */
package cn.norvovik.app.activity.common;

/**
 * 网页里的 window.demo 对象（页面未调用任何方法）
 */
final class JsBridge {
	final WebActivity activity;

	JsBridge(WebActivity activity) {
		this.activity = activity;
	}
}
