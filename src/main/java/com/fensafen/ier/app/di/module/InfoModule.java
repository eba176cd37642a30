package com.fensafen.ier.app.di.module;

import com.fensafen.ier.app.mvp.contract.InfoContract;
import com.fensafen.ier.app.mvp.model.InfoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Maps InfoContract.Model to InfoModel for injection by contract type.
 */
@Module
public abstract class InfoModule {

    @Binds
    abstract InfoContract.Model bindInfoModel(InfoModel model);

}
