/*
 * A model with no request methods of its own. It only holds the injected Gson and Application and
 * releases them in onDestroy.
 */
package com.fensafen.ier.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fensafen.ier.app.mvp.contract.LocationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LocationModel extends BaseModel implements LocationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }




    /**
     * Both fields are nulled after the superclass cleanup. Nothing in this class reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
