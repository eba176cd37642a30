/*
 * Assigns InfoActivity's RecyclerView and refresh-layout fields by view id from the given root, or
 * from the window's decor view in the one-argument form, and clears them in unbind. The lookups
 * fail if an id is missing or a view has the wrong type.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.ier.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target, View source) {
    this.target = target;

    target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'mRvInfo'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // target is cleared first, so calling unbind twice throws instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInfo = null;
    target.mSrl = null;
  }
}
