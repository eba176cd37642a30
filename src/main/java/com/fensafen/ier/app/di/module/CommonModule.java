/*
 * Being abstract with only a @Binds method, this module needs no instance, and CommonModel is
 * reached only through the contract type.
 */
package com.fensafen.ier.app.di.module;

import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.model.CommonModel;

import dagger.Binds;
import dagger.Module;

/**
 * Maps CommonContract.Model to CommonModel.
 */
@Module
public abstract class CommonModule {

    @Binds
    abstract CommonContract.Model bindCommonModel(CommonModel model);

}
