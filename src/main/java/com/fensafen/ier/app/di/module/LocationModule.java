/*
 * Binds LocationModel as the implementation Dagger injects for LocationContract.Model, so callers
 * depend only on the contract.
 */
package com.fensafen.ier.app.di.module;

import com.fensafen.ier.app.mvp.contract.LocationContract;
import com.fensafen.ier.app.mvp.model.LocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationModule {

    @Binds
    abstract LocationContract.Model bindLocationModel(LocationModel model);

}
