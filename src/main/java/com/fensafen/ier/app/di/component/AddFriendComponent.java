package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.AddFriendModule;
import com.fensafen.ier.app.di.module.LoginModule;
import com.fensafen.ier.app.mvp.contract.AddFriendContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.ui.activity.AddFriendActivity;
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
@Component(modules = {AddFriendModule.class, LoginModule.class}, dependencies = AppComponent.class)
public interface AddFriendComponent {

    // Fills the activity's @Inject members from AddFriendModule and LoginModule plus whatever
    // AppComponent exposes.
    void inject(AddFriendActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Bound instances must be set before build(); the generated builder rejects a missing one.
         */
        @BindsInstance

        Builder view(AddFriendContract.View view);

        /**
         * A second bound view lets LoginModule build its presenter against this activity too.
         */
        @BindsInstance

        Builder loginView(LoginContract.View loginView);

        /**
         * Supplies the app-wide objects; only what AppComponent exposes is reachable here.
         */
        Builder appComponent(AppComponent appComponent);

        AddFriendComponent build();
    }
}
