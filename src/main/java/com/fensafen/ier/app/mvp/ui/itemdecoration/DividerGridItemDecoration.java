package com.fensafen.ier.app.mvp.ui.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线：在每个格子的右边和下边画drawable
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public DividerGridItemDecoration(Context context, int drawableRes) {
        mDivider = ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * Each child gets a bar on its right edge and a bar along its bottom edge. The right bar
     * reaches h past the bottom to fill the corner where the two bars meet.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int w = mDivider.getIntrinsicWidth();
        int h = mDivider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Example with w=h=2 and a child at right=100, bottom=50: the right bar spans x
            // 100..102 and y top..52, and the bottom bar spans x left..100 and y 50..52.
            mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + w, child.getBottom() + h);
            mDivider.draw(c);
            mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + h);
            mDivider.draw(c);
        }
    }

    /**
     * Reserves w on the right and h at the bottom of every item. Without this space the bars drawn
     * in onDraw would be covered by the items.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
    }
}
