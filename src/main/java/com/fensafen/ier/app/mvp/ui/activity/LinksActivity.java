/*
 * Shows a web page with a title inside this activity. start puts the address under "link" and the
 * title under "title" in the Intent. initData reads them back through getUrl and setTitle, then
 * builds the web view inside the container that getAgentWebParent returns. Two helpers open the
 * privacy agreement and user agreement pages with fixed addresses. The activity injects nothing.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensafen.ier.app.R;
import com.fensafen.ier.app.business.BaseAgentWebActivity;
import com.jess.arms.di.component.AppComponent;

import timber.log.Timber;

public class LinksActivity extends BaseAgentWebActivity {
    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.ll_web_container);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mUrl is assigned before buildAgentWeb runs; if the Intent has no "link" extra, getUrl
        // returns null.
        mUrl = getUrl();
        // The address is logged at error level.
        Timber.e("专题详情Url:%s", mUrl);
        setTitle(getIntent().getStringExtra("title"));
        buildAgentWeb();
    }

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("link");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_links;
    }

    /**
     * Left empty because this screen has no presenter or injected fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    public static void startOfPrivacyAgreement(Activity activity){
        start(activity, "http://docs.example/privacy.html", "隐私协议");
    }

    public static void startOfUserAgreement(Activity activity){
        start(activity, "http://docs.example/terms.html", "用户协议");
    }

    /**
     * Both extras are plain strings; a missing title leaves the screen's title null.
     */
    public static void start(Activity activity, String link, String title) {
        Intent intent = new Intent(activity, LinksActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
