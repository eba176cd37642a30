/*
 * Makes Dagger supply a CareModel wherever CareContract.Model is injected, through one abstract
 * binding.
 */
package com.fensafen.ier.app.di.module;

import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.model.CareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CareModule {

    @Binds
    abstract CareContract.Model bindCareModel(CareModel model);

}
