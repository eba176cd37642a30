package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.CommonModule;
import com.fensafen.ier.app.di.module.LoginModule;
import com.fensafen.ier.app.di.module.MainModule;
import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.contract.MainContract;
import com.fensafen.ier.app.mvp.ui.activity.MainActivity;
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
@Component(modules = {MainModule.class, CommonModule.class, LoginModule.class}, dependencies = AppComponent.class)
public interface MainComponent {

    // Combines three modules, so three distinct view contracts must be bound.
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Each bound view feeds its own module; leaving any unset makes build fail.
         */
        @BindsInstance

        Builder view(MainContract.View view);
        /**
         * Bound separately from view, although the activity may pass itself for both.
         */
        @BindsInstance

        Builder commonView(CommonContract.View commonView);
        /**
         * Lets LoginModule's presenter report to this activity.
         */
        @BindsInstance

        Builder loginView(LoginContract.View loginView);

        /**
         * Required shared app objects.
         */
        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
