/*
 * WebView client for WebActivity that cancels any load hitting an SSL error. It loads every link
 * in the same view and logs its URL. It finishes the activity once a URL containing a fixed
 * payment return-page prefix is reached.
 */
package cn.norvovik.app;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PaymentWebViewClient extends WebViewClient
{
	@Override
	public void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		handler.cancel();
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		
		System.out.println("url=" + url);
		Log.e("url",url);

		if(url.contains("http://www.shop.example/Payment/AliPay/return_url_wap.aspx?")){
			activity.finish();
		}
		
		// Returning true after calling loadUrl tells the WebView the app handled this navigation,
		// so the WebView does not start a second load of the same URL.
		return true;
	}
	
	final WebActivity activity;
	PaymentWebViewClient(WebActivity webactivity)
	{
		activity = webactivity;
	}
}
