package com.fensafen.ier.app.di.component;

import com.fensafen.ier.app.di.module.CareModule;
import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.ui.fragment.NewCareFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for NewCareFragment, reusing CareModule.
 */
@FragmentScope
@Component(modules = CareModule.class, dependencies = AppComponent.class)
public interface NewCareComponent {

    /**
     * Injects the fragment's presenter, built from CareModule.
     */
    void inject(NewCareFragment newcarefragment);

    @Component.Builder
    interface Builder {

        /**
         * Required; build fails without it.
         */
        @BindsInstance

        Builder view(CareContract.View view);

        /**
         * Must be set before build.
         */
        Builder appComponent(AppComponent appComponent);

        NewCareComponent build();
    }
}
