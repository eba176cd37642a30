package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.CareModule;
import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.ui.fragment.CareFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope rather than ActivityScope, so this graph lives as long as one fragment.
 */
@FragmentScope
@Component(modules = CareModule.class, dependencies = AppComponent.class)
public interface CareComponent {

    /**
     * Sets the fragment's presenter via BaseFragment's injector.
     */
    void inject(CareFragment carefragment);

    @Component.Builder
    interface Builder {

        /**
         * Required; build() fails without it.
         */
        @BindsInstance

        Builder view(CareContract.View view);

        Builder appComponent(AppComponent appComponent);

        CareComponent build();
    }
}
