/** Stand-in for MVPArms (not served by any registry): base model holding the repository manager; a lifecycle observer of its view. */
package com.jess.arms.mvp;

import androidx.lifecycle.LifecycleObserver;

import com.jess.arms.integration.IRepositoryManager;

/**
 * No lifecycle callbacks, unlike MVPArms, whose model removes itself from the view's lifecycle on
 * destroy.
 */
public class BaseModel implements IModel, LifecycleObserver {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
