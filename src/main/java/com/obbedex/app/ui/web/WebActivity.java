package com.obbedex.app.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.weiget.MyWebView;
import com.obbedex.app.weiget.titlebar.TitleBar;

import java.nio.charset.StandardCharsets;

import app.session.PictureHelper;
import app.ui.web.handlers.WebBackClickListener;
import app.ui.web.handlers.WebFileChooseCallback;
import base.ui.BasePresenter;

/**
 * Shows one web page (feedback, privacy policy). With post data the page is opened by POST, so a
 * feedback page receives the user's details; without it the url is loaded plainly. Files the page
 * asks for are picked from the gallery.
 */
public class WebActivity extends BaseActivity<BasePresenter> {

    public MyWebView webView;
    public String url;
    public String postData;
    /**
     * When true the title bar follows the page's own title once it is known.
     */
    public boolean useWebTitle;
    /**
     * When true the back key steps back through the page history before closing the screen.
     */
    public boolean backInHistory;

    public static void start(Context context, String url, boolean useWebTitle, boolean backInHistory,
                             String title, String postData) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("useWebTitle", useWebTitle);
        intent.putExtra("backInHistory", backInHistory);
        intent.putExtra("title", title);
        intent.putExtra("postData", postData);
        context.startActivity(intent);
    }

    @Override
    public void initData(android.os.Bundle savedInstanceState) {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        postData = intent.getStringExtra("postData");
        useWebTitle = intent.getBooleanExtra("useWebTitle", false);
        backInHistory = intent.getBooleanExtra("backInHistory", false);
        setTitle(intent.getStringExtra("title"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setDefaultLeftIcon().setOnClickListener(new WebBackClickListener(this));
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web);
        webView.setWebChromeClient(new FileChooserChromeClient(this));
    }

    @Override
    public void bindEvents() {
        if (TextUtils.isEmpty(postData)) {
            webView.loadUrl(url);
        } else {
            webView.postUrl(url, postData.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        if (backInHistory && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Answers the page's file requests with a picked image and follows the page title when asked
     * to.
     */
    public static class FileChooserChromeClient extends WebChromeClient {
        public final WebActivity activity;
        public ValueCallback<Uri[]> filePathCallback;

        public FileChooserChromeClient(WebActivity activity) {
            this.activity = activity;
        }

        public static ValueCallback<Uri[]> getFilePathCallback(FileChooserChromeClient client) {
            return client.filePathCallback;
        }

        public static void setFilePathCallback(FileChooserChromeClient client, ValueCallback<Uri[]> callback) {
            client.filePathCallback = callback;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (activity.useWebTitle && !TextUtils.isEmpty(title)) {
                activity.setTitle(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                         FileChooserParams params) {
            // A request still open is answered empty before the new one replaces it.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = callback;
            PictureHelper.openPicker(activity, false, 1, null, new WebFileChooseCallback(this));
            return true;
        }
    }
}
