package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.CommonModule;
import com.fensafen.ier.app.di.module.LoginModule;
import com.fensafen.ier.app.di.module.MainModule;
import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.contract.MainContract;
import com.fensafen.ier.app.mvp.ui.activity.WelcomeActivity;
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
@Component(modules = {CommonModule.class, LoginModule.class, MainModule.class,},dependencies = AppComponent.class)
public interface WelcomeComponent {

    // Uses the same three modules as MainComponent, but here view binds CommonContract.View and
    // not MainContract.View.
    void inject(WelcomeActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * This is the CommonContract view, unlike other components where view is the main
         * contract.
         */
        @BindsInstance
        Builder view(CommonContract.View view);

        /**
         * Feeds LoginModule's presenter.
         */
        @BindsInstance
        Builder loginView(LoginContract.View loginView);

        /**
         * Feeds MainModule's presenter; required even if the activity never uses it.
         */
        @BindsInstance
        Builder mainView(MainContract.View mainView);

        /**
         * Required shared app objects.
         */
        Builder appComponent(AppComponent appComponent);

        WelcomeComponent build();
    }
}
