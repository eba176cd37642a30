/*
 * Connects AddFriendActivity's fields to its layout by view id and routes clicks on the confirm
 * view to confirmAdd. The one-argument constructor searches from the window's decor view. The
 * required-view lookups fail if an id is missing or a view has the wrong type. unbind undoes the
 * field assignments and removes the click listener.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.ier.app.R;

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View confirmAddView;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_confirm_add, "field 'mIvConfirmAdd' and method 'confirmAdd'");
    target.mIvConfirmAdd = Utils.castView(view, R.id.iv_confirm_add, "field 'mIvConfirmAdd'", TextView.class);
    confirmAddView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, which limits
    // duplicate friend requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmAdd();
      }
    });
    target.mEditTargetPhone = Utils.findRequiredViewAsType(source, R.id.edit_target_phone, "field 'mEditTargetPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    AddFriendActivity target = this.target;
    // target is cleared before the fields, so a second unbind call is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvConfirmAdd = null;
    target.mEditTargetPhone = null;

    confirmAddView.setOnClickListener(null);
    confirmAddView = null;
  }
}
