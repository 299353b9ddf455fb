package cn.norvovik.app;

/**
 * Callback that receives a text result for either success or failure.
 */
public interface StringCallback {

	void onSuccess(String text);
	void onFailure(String text);
}
