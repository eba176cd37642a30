/*
 * Connects an IndexOpDialogFragment to the views of its dialog layout. The constructor assigns the
 * three displayed views to the fragment's fields and puts a debouncing click listener on each of
 * the five menu items, each forwarding to the fragment's handlers. The saved item views let unbind
 * detach those listeners and clear the fields. unbind works once and throws IllegalStateException
 * on a second call.
 */
package com.fensafen.ier.app.mvp.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.ier.app.R;

public class IndexOpDialogFragment_ViewBinding implements Unbinder {
  private IndexOpDialogFragment target;

  private View closeView;

  private View sportTrackView;

  private View deleteFriendView;

  private View modifyRemarkView;

  private View doNotGiveHimLookView;

  @UiThread
  public IndexOpDialogFragment_ViewBinding(IndexOpDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and checks the view's class. It throws with the
    // quoted field name if the view is missing or of another type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mFlRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'mFlRoot'", FrameLayout.class);
    target.mTvMyVisible = Utils.findRequiredViewAsType(source, R.id.tv_my_visible, "field 'mTvMyVisible'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked' and method 'closeDialog'");
    closeView = view;
    // The close item is bound to two handlers, so one click runs onViewClicked first and then
    // closeDialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.closeDialog();
      }
    });
    // Each of the other four items forwards only to onViewClicked, which picks the listener
    // callback from the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_sport_track, "method 'onViewClicked'");
    sportTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete_friend_each_other, "method 'onViewClicked'");
    deleteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_remark, "method 'onViewClicked'");
    modifyRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_do_not_give_him_look, "method 'onViewClicked'");
    doNotGiveHimLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexOpDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three display fields get no listener here, so they are only nulled.
    target.mTvName = null;
    target.mFlRoot = null;
    target.mTvMyVisible = null;

    // Removing the click listeners stops taps from reaching the fragment once its view is
    // destroyed.
    closeView.setOnClickListener(null);
    closeView = null;
    sportTrackView.setOnClickListener(null);
    sportTrackView = null;
    deleteFriendView.setOnClickListener(null);
    deleteFriendView = null;
    modifyRemarkView.setOnClickListener(null);
    modifyRemarkView = null;
    doNotGiveHimLookView.setOnClickListener(null);
    doNotGiveHimLookView = null;
  }
}
