/*
 * Holds a WebActivity reference that is set at construction and never changed.
 */
package cn.norvovik.app;

class WebActivityHolder {
	WebActivityHolder(WebActivity webActivity) {
		this.activity = webActivity;
	}
	
	final WebActivity activity;
}
