/*
 * Shows a layout chosen by the subclass inside an AppCompatDialog styled with CommonDialog.
 * onCreateView inflates the layout and binds its annotated views and listeners to this fragment
 * with ButterKnife. onDestroyView releases those bindings before the view is torn down.
 */
package com.fensafen.ier.app.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fensafen.ier.app.R;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {
    protected View mContentView;
    Unbinder mUnbinder;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), R.style.CommonDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(getLayoutId(), null);
        // Binding has to follow inflation because ButterKnife finds the views by id inside
        // mContentView. The returned Unbinder is kept so that onDestroyView can undo the binding.
        mUnbinder = ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    /**
     * Layout resource inflated as the dialog content. It must contain every view the subclass
     * binds, or binding throws.
     */
    protected abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        // Clears the bound fields and listeners so that they do not keep the destroyed view alive.
        // This relies on onCreateView having set mUnbinder.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
