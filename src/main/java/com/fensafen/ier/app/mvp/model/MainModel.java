/*
 * Holds the repository manager passed to BaseModel plus injected Gson and Application fields. It
 * defines no request methods of its own, so its only behaviour is releasing those fields when
 * destroyed.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fensafen.ier.app.mvp.contract.MainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base cleanup, leaving both fields null for
        // any later use.
        this.mGson = null;
        this.mApplication = null;
    }
}
