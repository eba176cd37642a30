package com.fensafen.ier.app.mvp.ui.fragment;

import com.fensafen.ier.app.di.component.DaggerNewCareComponent;
import com.jess.arms.di.component.AppComponent;

/**
 * 首页关心界面 (NewMainActivity / MainActivity)
 */
public class NewCareFragment extends CareFragment {

  /**
   * Overrides component setup so the NewCare component performs injection, not the parent
   * fragment's component.
   */
  public static NewCareFragment newInstance() {
    return new NewCareFragment();
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerNewCareComponent.builder()
      .appComponent(appComponent)
      .view(this)
      .build().inject(this);
  }
}
