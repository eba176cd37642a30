package com.fensafen.ier.app.business;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jess.arms.mvp.IPresenter;

/**
 * 网页Activity基类：在getAgentWebParent()中放一个WebView加载mUrl
 */
public abstract class BaseAgentWebActivity extends BusinessActivity<IPresenter> {
    protected String mUrl;

    protected abstract ViewGroup getAgentWebParent();

    protected abstract String getUrl();

    protected void buildAgentWeb() {
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        getAgentWebParent().addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(mUrl);
    }
}
