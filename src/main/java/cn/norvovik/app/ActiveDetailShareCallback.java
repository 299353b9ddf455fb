/*
 * Sends the text of both outcomes to ActiveDetail.postToast, so success and failure messages reach
 * the user the same way.
 */
package cn.norvovik.app;


final class ActiveDetailShareCallback
	implements StringCallback
{

	@Override
	public final void onSuccess(String s)
	{
		ActiveDetail.postToast(detail, s);
	}

	@Override
	public final void onFailure(String s)
	{
		ActiveDetail.postToast(detail, s);
	}
	
	final ActiveDetail detail;
	ActiveDetailShareCallback(ActiveDetail activedetail) {
		this.detail = activedetail;
	}
}
