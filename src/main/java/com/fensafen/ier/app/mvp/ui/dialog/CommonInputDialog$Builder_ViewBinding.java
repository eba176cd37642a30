/*
 * Wires the views of the input dialog layout into a CommonInputDialog.Builder. The constructor
 * looks up each required view by id, stores it in the builder's fields, and attaches a text
 * watcher and click listeners that forward to the builder's handlers. unbind reverses all of this.
 * The private fields keep the views that received listeners so unbind can detach them later. The
 * constructor must run on the UI thread, and unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.fensafen.ier.app.mvp.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.ier.app.R;

public class CommonInputDialog$Builder_ViewBinding implements Unbinder {
  private CommonInputDialog.Builder target;

  private View etContentView;

  private TextWatcher etContentTextWatcher;

  private View clearContentView;

  private View cancelView;

  private View confirmView;

  @UiThread
  public CommonInputDialog$Builder_ViewBinding(CommonInputDialog.Builder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The quoted string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onTextChanged'");
    target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
    etContentView = view;
    // Only onTextChanged is forwarded to the builder, so each edit of the field updates the clear
    // button's visibility. The before and after callbacks stay empty.
    etContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etContentTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_content, "field 'mIvClearContent' and method 'clearContent'");
    target.mIvClearContent = Utils.castView(view, R.id.iv_clear_content, "field 'mIvClearContent'", ImageView.class);
    clearContentView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs clearContent
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearContent();
      }
    });
    // The title gets no listener, so no view is saved for it; unbind only clears the builder's
    // field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // Cancel and confirm both go to onViewClicked, which tells them apart by the id of the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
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
    CommonInputDialog.Builder target = this.target;
    // target is nulled before cleanup, so a repeated unbind fails at once instead of running the
    // cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mIvClearContent = null;
    target.mTvTitle = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;

    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    etContentTextWatcher = null;
    etContentView = null;
    // The listeners are detached from the views, not just dereferenced, so later clicks on a view
    // that still exists no longer reach the builder.
    clearContentView.setOnClickListener(null);
    clearContentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
