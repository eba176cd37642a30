package com.fensafen.ier.app.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.blankj.utilcode.util.Utils;
import com.fensafen.ier.app.R;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

/**
 * The program's start: builds the AppComponent on the server base URL setting. The SDKs start only
 * after the privacy consent (BusinessUtils.initSomeSdk); WorkManager is configured from here.
 */
public class IerApplication extends Application implements App, Configuration.Provider {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        mAppComponent = AppComponent.create(this, getString(R.string.server_base_url));
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setExecutor(Runnable::run).build();
    }
}
