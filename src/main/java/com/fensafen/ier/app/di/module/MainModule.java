/*
 * Binds MainModel as the implementation Dagger injects for MainContract.Model.
 */
package com.fensafen.ier.app.di.module;

import com.fensafen.ier.app.mvp.contract.MainContract;
import com.fensafen.ier.app.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);

}
