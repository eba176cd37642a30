package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.LocationModule;
import com.fensafen.ier.app.di.module.LoginModule;
import com.fensafen.ier.app.mvp.contract.LocationContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.ui.activity.LocationActivity;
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
@Component(modules = {LocationModule.class,LoginModule.class}, dependencies = AppComponent.class)
public interface LocationComponent {

    // Gets members from LocationModule and LoginModule.
    void inject(LocationActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Required binding; build fails without it.
         */
        @BindsInstance
        Builder view(LocationContract.View view);

        /**
         * Needed because LoginModule's presenter depends on a LoginContract.View.
         */
        @BindsInstance
        Builder loginView(LoginContract.View loginView);

        /**
         * Required source of shared app objects.
         */
        Builder appComponent(AppComponent appComponent);

        LocationComponent build();

    }
}
