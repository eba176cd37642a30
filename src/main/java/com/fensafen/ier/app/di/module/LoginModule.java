/*
 * Supplies the login screen's dependencies: LoginModel for LoginContract.Model, and a Handler on
 * the main looper, so anything posted to it runs on the UI thread.
 */
package com.fensafen.ier.app.di.module;

import android.os.Handler;
import android.os.Looper;

import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

    /**
     * Activity scope makes every injection within one activity component share a single Handler.
     */
    @ActivityScope
    @Provides
    static Handler provideUiHandler() {
        return new Handler(Looper.getMainLooper());
    }

}
