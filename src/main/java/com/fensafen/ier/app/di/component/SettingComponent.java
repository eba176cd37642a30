package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.SettingModule;
import com.fensafen.ier.app.mvp.contract.SettingContract;
import com.fensafen.ier.app.mvp.ui.activity.SettingActivity;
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
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {

    /**
     * Only SettingModule bindings plus AppComponent's exposed objects.
     */
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Required; build fails without it.
         */
        @BindsInstance
        Builder view(SettingContract.View view);

        /**
         * Must be set before build.
         */
        Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
