/*
 * Contract for a host view that can inflate layouts, show one in its place and restore its
 * original content.
 */
package com.fensafen.ier.app.widget;

import android.content.Context;
import android.view.View;

public interface IVaryViewHelper {

    Context getContext();

    View getCurrentLayout();

    View inflate(int layoutId);

    void restoreView();

    void showLayout(View view);

    View getView();
}
