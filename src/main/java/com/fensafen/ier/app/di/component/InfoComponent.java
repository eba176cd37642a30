package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.CareModule;
import com.fensafen.ier.app.di.module.InfoModule;
import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.contract.InfoContract;
import com.fensafen.ier.app.mvp.ui.activity.InfoActivity;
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
@Component(modules = {InfoModule.class,CareModule.class}, dependencies = AppComponent.class)
public interface InfoComponent {

    // Injects from both InfoModule and CareModule, so the activity can hold presenters for both
    // contracts.
    void inject(InfoActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Both views must be bound before build.
         */
        @BindsInstance
        Builder view(InfoContract.View view);
        /**
         * CareModule needs its own view binding; the activity usually passes itself.
         */
        @BindsInstance
        Builder careView(CareContract.View careView);

        /**
         * Supplies shared app objects; required.
         */
        Builder appComponent(AppComponent appComponent);

        InfoComponent build();

    }
}
