/*
 * Binds PayModel as the implementation Dagger injects wherever PayContract.Model is requested.
 */
package com.fensafen.ier.app.di.module;

import com.fensafen.ier.app.mvp.contract.PayContract;
import com.fensafen.ier.app.mvp.model.PayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayModule {

    @Binds
    abstract PayContract.Model bindPayModel(PayModel model);

}
