package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.CommonModule;
import com.fensafen.ier.app.di.module.LoginModule;
import com.fensafen.ier.app.di.module.MainModule;
import com.fensafen.ier.app.di.module.SettingModule;
import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.contract.MainContract;
import com.fensafen.ier.app.mvp.contract.SettingContract;
import com.fensafen.ier.app.mvp.ui.activity.NewMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Four modules share one activity scope; every module's view contract has to be bound.
 */
@ActivityScope
@Component(modules = {MainModule.class, CommonModule.class, LoginModule.class, SettingModule.class}, dependencies = AppComponent.class)
public interface NewMainComponent {
    // Fills members from Main, Common, Login and Setting modules.
    void inject(NewMainActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Each bound view serves one module; all four are required by build.
         */
        @BindsInstance

        Builder view(MainContract.View view);

        /**
         * Serves CommonModule's presenter.
         */
        @BindsInstance

        Builder commonView(CommonContract.View commonView);

        /**
         * Serves LoginModule's presenter.
         */
        @BindsInstance

        Builder loginView(LoginContract.View loginView);
        /**
         * Serves SettingModule's presenter.
         */
        @BindsInstance

        Builder settingView(SettingContract.View settingView);

        /**
         * Required shared app objects.
         */
        Builder appComponent(AppComponent appComponent);

        NewMainComponent build();
    }
}
