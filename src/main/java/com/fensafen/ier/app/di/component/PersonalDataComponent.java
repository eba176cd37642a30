package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.PersonalDataModule;
import com.fensafen.ier.app.mvp.contract.PersonalDataContract;
import com.fensafen.ier.app.mvp.ui.activity.PersonalDataActivity;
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
@Component(modules = PersonalDataModule.class, dependencies = AppComponent.class)
public interface PersonalDataComponent {

    /**
     * Only PersonalDataModule bindings plus AppComponent's exposed objects.
     */
    void inject(PersonalDataActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Required; build fails without it.
         */
        @BindsInstance
        Builder view(PersonalDataContract.View view);

        /**
         * Must be set before build.
         */
        Builder appComponent(AppComponent appComponent);

        PersonalDataComponent build();
    }
}
