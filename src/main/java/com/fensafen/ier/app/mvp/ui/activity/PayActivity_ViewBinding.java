package com.fensafen.ier.app.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensafen.ier.app.R;
import com.fensafen.ier.app.mvp.ui.widget.PullZoomView;

/**
 * Butter Knife binding of PayActivity's five view fields.
 */
public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Without an explicit source view, the lookup runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // appears in that error.
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    target.mPzv = Utils.findRequiredViewAsType(source, R.id.pzv, "field 'mPzv'", PullZoomView.class);
    target.mRvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'mRvProducts'", RecyclerView.class);
    target.mTvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'mTvMemberType'", TextView.class);
    target.mTvSurplusNum = Utils.findRequiredViewAsType(source, R.id.tv_surplus_num, "field 'mTvSurplusNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind() call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding never holds the activity once unbind has
    // started.
    this.target = null;

    target.mLlHeader = null;
    target.mPzv = null;
    target.mRvProducts = null;
    target.mTvMemberType = null;
    target.mTvSurplusNum = null;
  }
}
