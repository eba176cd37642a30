package com.fensafen.ier.app.di.module;

import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.model.CommonModel;

import dagger.Binds;
import dagger.Module;

/**
 * Maps CommonContract.Model to CommonModel; the method name is only a label for Dagger.
 */
@Module
public abstract class CommonModule {

    @Binds
    abstract CommonContract.Model bindMainModel(CommonModel model);

}
