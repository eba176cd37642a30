/*
 * A ButterKnife Unbinder for MainBottomBar. The constructor looks up each required view in the
 * source view, fills the target's fields and attaches click listeners that call onCare and
 * onPersonal. unbind clears those fields and listeners, and it may run once only.
 */
package com.fensafen.ier.app.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.ier.app.R;

public class MainBottomBar_ViewBinding implements Unbinder {
  private MainBottomBar target;

  private View careLayoutView;
  private View personalLayoutView;

  public MainBottomBar_ViewBinding(MainBottomBar target) {
    // Uses the bar itself as the view to search in.
    this(target, target);
  }

  public MainBottomBar_ViewBinding(final MainBottomBar target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.ll_care, "field 'mLlCare' and method 'onCare'");
    target.mLlCare = Utils.castView(view, R.id.ll_care, "field 'mLlCare'", LinearLayout.class);
    careLayoutView = view;
    // The debouncing listener drops quick repeated clicks, so each handler runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal, "field 'mLlPersonal' and method 'onPersonal'");
    target.mLlPersonal = Utils.castView(view, R.id.ll_personal, "field 'mLlPersonal'", LinearLayout.class);
    personalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonal(p0);
      }
    });
    target.mIvCare = Utils.findRequiredViewAsType(source, R.id.iv_care, "field 'mIvCare'", ImageView.class);
    target.mTvCare = Utils.findRequiredViewAsType(source, R.id.tv_care, "field 'mTvCare'", TextView.class);
    target.mIvPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'mIvPersonal'", ImageView.class);
    target.mTvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'mTvPersonal'", TextView.class);
  }

  @Override
  public void unbind() {
    MainBottomBar target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlCare = null;
    target.mLlPersonal = null;
    target.mIvCare = null;
    target.mTvCare = null;
    target.mIvPersonal = null;
    target.mTvPersonal = null;

    // Detaching the listeners stops taps from reaching the bar's handlers after unbinding.
    careLayoutView.setOnClickListener(null);
    careLayoutView = null;
    personalLayoutView.setOnClickListener(null);
    personalLayoutView = null;
  }
}
