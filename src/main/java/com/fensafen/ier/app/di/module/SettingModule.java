/*
 * Binds SettingModel as the implementation Dagger injects wherever SettingContract.Model is
 * requested.
 */
package com.fensafen.ier.app.di.module;

import com.fensafen.ier.app.mvp.contract.SettingContract;
import com.fensafen.ier.app.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);

}
