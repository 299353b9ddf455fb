/*
 * Shows a web page in a WebView, driven by a two-element string array extra named "url": the first
 * element becomes the title and the second is the address loaded. JavaScript is on, navigation
 * goes to WebPageClient, and page scripts can reach a JsBridge under the name "demo".
 */
package cn.norvovik.app.activity.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.norvovik.app.R;
import cn.norvovik.app.base.BaseActivity;

/**
 * webview页面
 */
@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
public class WebActivity extends BaseActivity {
	private Handler handler = new Handler();
	WebView webView;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_web);
		initView("");
		showBack();
		hideRight();
		
		Intent intent = getIntent();
		String[] weburl = intent.getStringArrayExtra("url");
		System.out.println("weburl="+weburl[0]+weburl[1]);
		
		setMyTitle(weburl[0]); //设置标题
		
		// WebView 使用
        webView = (WebView) findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebPageClient(this));
        // The bridge is only added on API 17 and above, so pages on older devices see no "demo"
        // object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.addJavascriptInterface(new JsBridge(this), "demo");
        }
        webView.loadUrl(weburl[1]);
	}
}
