/*
 * Connects a ProtocolDialogFragment to its inflated view. The constructor fills mTvMessage and
 * routes taps on both buttons to onViewClicked, which picks the action by view id. unbind undoes
 * this and may run only once.
 */
package com.fensafen.ier.app.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.ier.app.R;

public class ProtocolDialogFragment_ViewBinding implements Unbinder {
  private ProtocolDialogFragment target;

  private View viewDisagree;
  private View viewAgree;

  public ProtocolDialogFragment_ViewBinding(final ProtocolDialogFragment target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing from source; the string names the field or
    // method in that error.
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    viewDisagree = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a second tap that arrives before the first is handled, so a
    // double tap cannot run onViewClicked twice.
    viewDisagree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewAgree = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    viewAgree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolDialogFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMessage = null;

    // Removes both listeners so the views no longer hold the fragment through the anonymous
    // classes.
    viewDisagree.setOnClickListener(null);
    viewDisagree = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
