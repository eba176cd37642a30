/*
 * Binds AddFriendModel as the implementation Dagger injects wherever AddFriendContract.Model is
 * requested.
 */
package com.fensafen.ier.app.di.module;

import com.fensafen.ier.app.mvp.contract.AddFriendContract;
import com.fensafen.ier.app.mvp.model.AddFriendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddFriendModule {

    @Binds
    abstract AddFriendContract.Model bindAddFriendModel(AddFriendModel model);

}
