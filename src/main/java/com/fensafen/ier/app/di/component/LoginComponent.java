package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.LoginModule;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 是实现了 {@link Component} 注入思想的桥梁,
 * {@link Component} 从 {@link AppComponent} 中获取
 * <p>
 * ================================================
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {

    /**
     * Only LoginModule bindings plus AppComponent's exposed objects are available.
     */
    void inject(LoginActivity loginactivity);

    @Component.Builder
    interface Builder {

        /**
         * Required; build fails without it.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        /**
         * Must be set before build.
         */
        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
