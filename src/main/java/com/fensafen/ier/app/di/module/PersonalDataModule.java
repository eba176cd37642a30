/*
 * Binds PersonalDataModel as the implementation Dagger injects for PersonalDataContract.Model, so
 * presenters depend only on the contract.
 */
package com.fensafen.ier.app.di.module;

import com.fensafen.ier.app.mvp.contract.PersonalDataContract;
import com.fensafen.ier.app.mvp.model.PersonalDataModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalDataModule {

    @Binds
    abstract PersonalDataContract.Model bindPersonalDataModel(PersonalDataModel model);

}
