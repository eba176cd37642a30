/** Stand-in for MVPArms (not served by any registry): binds a custom view's fields with ButterKnife. */
package com.jess.arms.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class ThirdViewUtil {
    public static Unbinder bindTarget(Object target, View view) {
        return ButterKnife.bind(target, view);
    }
}
