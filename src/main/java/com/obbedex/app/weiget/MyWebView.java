/*
 * A WebView that configures itself in every constructor: JavaScript, DOM storage, file access and
 * multiple windows are enabled, the HTTP cache is bypassed, and mixed content uses compatibility
 * mode on API 21 and up. Its client keeps http and https navigation inside the view. It hands any
 * other scheme to an external activity through an ACTION_VIEW intent when one resolves, and it
 * cancels any load that reports an SSL error.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebView extends WebView{
    public MyWebView(Context context) {
        super(context);
        initSettings(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings(context);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings(context);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSettings(context);
    }

    /**
     * Each constructor calls this right after super, so both clients and all settings are in place
     * before any URL can be loaded. Because it is final, a subclass cannot replace it while the
     * constructor is still running.
     */
    public final void initSettings(Context context) {
        setWebChromeClient(new ChromeClient());
        setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = getSettings();
        // LOAD_NO_CACHE fetches every resource from the network instead of reusing the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets some http subresources, such as images, load inside https pages.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private class ChromeClient extends WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    private class MyWebViewClient extends WebViewClient{

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        // Non-http schemes are handed to an external app when one can handle them
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // startsWith("http") matches both http and https; for these, super returns false, so
            // the WebView loads the URL itself. For tel:123, the else branch builds a VIEW intent;
            // if an activity resolves, it is started and true stops the WebView from loading the
            // URL, otherwise super lets the WebView try.
            if (request.getUrl().getScheme().startsWith("http")) {
                return super.shouldOverrideUrlLoading(view, request);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(request.getUrl());
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    getContext().startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        }

        /**
         * String overload used by platforms before API 24, where the request-based overload does
         * not exist; it applies the same scheme rule to the raw URL and parses it with Uri.parse
         * for the intent.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // getContext here is the enclosing view's context, so the activity is started from
                // wherever this WebView lives.
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    getContext().startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        /**
         * Any certificate error cancels the load; proceed is never called, so the page is not
         * shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }
}
