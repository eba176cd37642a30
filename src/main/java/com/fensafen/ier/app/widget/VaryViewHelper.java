package com.fensafen.ier.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps the view in its parent (same index and layout params) for another layout and back.
 */
public class VaryViewHelper implements IVaryViewHelper {
    private final View view;
    private View currentView;

    /**
     * The view given here is what restoreView returns to. Its layout params are used for every
     * replacement.
     */
    public VaryViewHelper(View view) {
        this.view = view;
        this.currentView = view;
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public View inflate(int layoutId) {
        // Inflated without a parent, so the layout's own root layout params are dropped.
        // showLayout supplies the original view's params instead.
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }

    /**
     * Does nothing if the layout is already shown. Otherwise currentView must be attached to a
     * parent, and the new layout must not have a parent, because addView rejects a view that
     * already has one.
     */
    @Override
    public void showLayout(View layout) {
        if (layout == currentView) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentView.getParent();
        // The replacement takes the same child index, so the order of siblings does not change.
        int index = parent.indexOfChild(currentView);
        parent.removeViewAt(index);
        parent.addView(layout, index, view.getLayoutParams());
        currentView = layout;
    }

    @Override
    public View getView() {
        return view;
    }
}
