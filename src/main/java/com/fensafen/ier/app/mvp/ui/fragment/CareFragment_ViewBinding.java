/*
 * Wires CareFragment's views to an inflated layout: each required id is looked up in the source
 * view, cast where a specific type is needed, and assigned to the fragment's fields. Debounced
 * click listeners on the info and add rows forward taps to info() and addFriends(). The
 * constructor needs the layout to exist already. unbind() later clears every field and both
 * listeners so the fragment keeps no views once its layout is gone, and calling it a second time
 * throws.
 */
package com.fensafen.ier.app.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.ier.app.R;
import com.fensafen.ier.app.mvp.ui.widget.PullZoomView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CareFragment_ViewBinding implements Unbinder {
  private CareFragment target;

  /**
   * Kept only so unbind() can remove the click listener from the same view object it was attached
   * to.
   */
  private View rlInfoView;
  private View rlAddView;

  public CareFragment_ViewBinding(final CareFragment target, View source) {
    this.target = target;

    View view;
    target.mVStatusBarHeight = Utils.findRequiredView(source, R.id.v_status_bar_height, "field 'mVStatusBarHeight'");
    // The description names both the field and the method, so the exception thrown when the id is
    // absent points at both bindings.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'info'");
    target.mRlInfo = Utils.castView(view, R.id.rl_info, "field 'mRlInfo'", RelativeLayout.class);
    rlInfoView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs info() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.info();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'mRlAdd' and method 'addFriends'");
    target.mRlAdd = Utils.castView(view, R.id.rl_add, "field 'mRlAdd'", LinearLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFriends();
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mRlHeader'", RelativeLayout.class);
    target.mRvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'mRvPerson'", RecyclerView.class);
    target.mPzv = Utils.findRequiredViewAsType(source, R.id.pzv, "field 'mPzv'", PullZoomView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mVRedPoint = Utils.findRequiredView(source, R.id.v_red_point, "field 'mVRedPoint'");
    target.mIvDefault = Utils.findRequiredViewAsType(source, R.id.iv_banner_default, "field 'mIvDefault'", ImageView.class);
  }

  @Override
  public void unbind() {
    CareFragment target = this.target;
    // target is cleared before the fields, so a repeat call hits this IllegalStateException
    // instead of running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVStatusBarHeight = null;
    target.mRlInfo = null;
    target.mRlAdd = null;
    target.mBanner = null;
    target.mRlHeader = null;
    target.mRvPerson = null;
    target.mPzv = null;
    target.mSrl = null;
    target.mVRedPoint = null;
    target.mIvDefault = null;

    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
  }
}
