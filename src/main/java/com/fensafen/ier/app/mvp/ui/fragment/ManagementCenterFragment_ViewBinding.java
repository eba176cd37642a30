/*
 * Binds ManagementCenterFragment's avatar, name, membership-duration and operation-list views from
 * the inflated layout into its fields, and routes debounced avatar taps to goLogin(). unbind()
 * reverses this by nulling the fields and removing the avatar listener, and it throws if called a
 * second time.
 */
package com.fensafen.ier.app.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.ier.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagementCenterFragment_ViewBinding implements Unbinder {
  private ManagementCenterFragment target;

  /**
   * Held so unbind() can remove the listener from the exact avatar view it was set on.
   */
  private View ivAvatarView;

  public ManagementCenterFragment_ViewBinding(final ManagementCenterFragment target, View source) {
    this.target = target;

    View view;
    target.mVStatusBarHeight = Utils.findRequiredView(source, R.id.v_status_bar_height, "field 'mVStatusBarHeight'");
    // The avatar is fetched first as a plain View because it also receives the click listener.
    // castView then checks that it is a CircleImageView before assigning the field.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'goLogin'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogin();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mLlDuration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'mLlDuration'", LinearLayout.class);
    target.mRvOp = Utils.findRequiredViewAsType(source, R.id.rv_op, "field 'mRvOp'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ManagementCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails on the check above instead of nulling them
    // again.
    this.target = null;

    target.mVStatusBarHeight = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvDuration = null;
    target.mLlDuration = null;
    target.mRvOp = null;

    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
  }
}
