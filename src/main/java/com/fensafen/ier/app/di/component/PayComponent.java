package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.LoginModule;
import com.fensafen.ier.app.di.module.PayModule;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.contract.PayContract;
import com.fensafen.ier.app.mvp.ui.activity.PayActivity;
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
@Component(modules = {PayModule.class,LoginModule.class}, dependencies = AppComponent.class)
public interface PayComponent {

    // Combines PayModule and LoginModule bindings.
    void inject(PayActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Both views must be bound before build.
         */
        @BindsInstance
        Builder view(PayContract.View view);
        /**
         * Needed by LoginModule's presenter.
         */
        @BindsInstance
        Builder loginView(LoginContract.View loginView);

        /**
         * Required shared app objects.
         */
        Builder appComponent(AppComponent appComponent);

        PayComponent build();
    }
}
