/*
 * ButterKnife's binding for LoginActivity. It finds the required WeChat login view under the decor
 * view and routes its clicks to wxLogin. unbind removes the listener, and calling unbind a second
 * time throws.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.ier.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View llWxLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_wx_login, "method 'wxLogin'");
    llWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.wxLogin();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llWxLoginView.setOnClickListener(null);
    llWxLoginView = null;
  }
}
