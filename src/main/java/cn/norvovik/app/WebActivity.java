/*
 * Shows a web page in a WebView with JavaScript on, taking title and address from the string array
 * extra "url": element 0 becomes the title and element 1 the URL. Page scripts can reach a
 * WebActivityHolder under the name "demo" on API 17 and later, and page navigation goes through
 * PaymentWebViewClient.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebActivity extends BaseActivity {
    WebView webView;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        initView();

        showBack();
        hideRightAll();

        Intent intent = getIntent();
        // The array must hold at least two elements; a missing extra or a shorter array throws
        // before anything loads.
        String[] arr = intent.getStringArrayExtra("url");

        System.out.println("weburl=" + arr[0] + arr[1]);
        setMyTitle(arr[0]);

        webView = (WebView) findViewById(R.id.webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PaymentWebViewClient( this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.addJavascriptInterface(new WebActivityHolder(this), "demo");
        }
        webView.loadUrl(arr[1]);
    }
}
