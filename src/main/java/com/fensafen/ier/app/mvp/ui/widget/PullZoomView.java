/*
 * A NestedScrollView with a header that stretches when pulled down at the top and moves slower
 * than the content when scrolled. setHeaderInfo gives it the header and its base height. Vertical
 * drags are intercepted, and while at the top each move changes the header's height, so the header
 * grows. On release, a Scroller animates the height back, and computeScroll applies each frame and
 * reports progress and the end to the zoom listener.
 */
package com.fensafen.ier.app.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

public class PullZoomView extends NestedScrollView {

    private static final String TAG_ZOOM = "zoom";
    private static final String TAG_HEADER = "header";
    private static final String TAG_CONTENT = "content";

    /**
     * Base header height in pixels, taken from its layout params; it must be a fixed size, not a
     * match or wrap constant.
     */
    private int headerHeight;
    private int maxY;
    private float downX;
    private float downY;
    /**
     * Divides finger movement while zooming: 4 means the header grows 1px for every 4px dragged.
     */
    private float sensitive = 4f;
    private int zoomTime = 1000;
    private boolean isZoomEnable = true;
    /**
     * Set on the first DOWN or MOVE this view sees, so a gesture whose DOWN went to a child still
     * gets start points.
     */
    private boolean isActionDown = false;
    private boolean isZooming = false;
    private boolean isParallax = true;
    /**
     * Set while the scroller animates the header back, so onZoomFinish fires only once at the end.
     */
    private boolean scrollFlag = false;
    private boolean isStartScroll = false;
    private int touchSlop;
    private float lastEventY;
    private float lastEventX;
    private View headerView;
    private Scroller scroller = new Scroller(getContext());
    private OnPullZoomListener pullZoomListener;
    private OnScrollListener scrollListener;
    /**
     * Shared with the header view; height changes are written here, then reapplied with
     * setLayoutParams.
     */
    private ViewGroup.MarginLayoutParams headerParams;

    /**
     * 滚动时通知监听并处理头部视差
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }

        // Needs setHeaderInfo to have run first, since headerView is used directly. At t = 100 the
        // header's content shifts down 65px, so it moves up only 35px on screen.
        if (isParallax) {
            if (t >= 0 && t <= headerHeight) {
                headerView.scrollTo(0, -(int) (t * 0.65));// 控制视差幅度(和用户滑动操作时位移比例)
            } else {
                headerView.scrollTo(0, 0);
            }
        }

    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setOnPullZoomListener(OnPullZoomListener pullZoomListener) {
        this.pullZoomListener = pullZoomListener;
    }

    public PullZoomView(final Context context) {
        this(context, null);
    }

    public PullZoomView(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public PullZoomView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Returns to the top whenever the view is resized.
        smoothScrollTo(0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:// 按下
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:// 移动
                float moveY = ev.getY();
                // Claims any vertical drag past the touch slop, so children see only taps and
                // small moves.
                if (Math.abs(moveY - downY) > touchSlop) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:// 放开

                break;
            default:
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (!isZoomEnable) {
            return super.onTouchEvent(event);
        }

        float xDistance = 0;
        float yDistance = 0;
        float moveX = event.getX();
        float moveY = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Both start points reset, and a running return animation stops, so the header can
                // be grabbed mid-animation.
                lastEventY = downY = moveY;
                lastEventX = downX = moveX;
                scroller.abortAnimation();
                isActionDown = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!isActionDown) {
                    lastEventY = downY = moveY;
                    lastEventX = downX = moveX;
                    scroller.abortAnimation();
                    isActionDown = true;
                }

                xDistance = Math.abs(moveX - downX);
                yDistance = Math.abs(moveY - downY);
                float lastY = lastEventY;
                lastEventY = moveY;
                // Zooms only at the top on a mostly vertical drag past slop; the change is the
                // step since the last event, not the total from the down point.
                if (isTop() && yDistance > xDistance && yDistance > touchSlop) {
                    // E.g. base 300, height 300 and a 40px step down with sensitive 4 gives
                    // (int)(300 + 10 + 0.5) = 310.
                    int newHeight = (int) (headerParams.height + (moveY - lastY) / sensitive + 0.5);

                    // Pulling back up past the base clamps to it and ends zooming, so normal
                    // scrolling takes over.
                    if (newHeight <= headerHeight) {
                        isZooming = false;
                        newHeight = headerHeight;
                    } else {
                        isZooming = true;
                    }

                    headerParams.height = newHeight;

                    headerView.setLayoutParams(headerParams);

                    if (pullZoomListener != null) {
                        pullZoomListener.onPullZoom(headerHeight, headerParams.height);
                    }
                }

                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isActionDown = false;
                if (isZooming) {
                    // Animates from the current height back to the base over zoomTime ms; from 310
                    // over base 300 the delta is -10.
                    scroller.startScroll(0, headerParams.height, 0, -(headerParams.height - headerHeight), zoomTime);
                    isZooming = false;
                    ViewCompat.postInvalidateOnAnimation(PullZoomView.this);
                }
                break;
        }

        // While zooming the event is consumed here, so the content does not scroll too.
        return isZooming || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {// 正在滚动
            isStartScroll = true;
            // Each frame, the scroller's current value becomes the header height, and the next
            // frame is requested until the animation ends.
            headerParams.height = scroller.getCurrY();
            headerView.setLayoutParams(headerParams);

            if (pullZoomListener != null) {
                pullZoomListener.onPullZoom(headerHeight, headerParams.height);
            }
            ViewCompat.postInvalidateOnAnimation(PullZoomView.this);
        } else {
            if (pullZoomListener != null && isStartScroll) {
                isStartScroll = false;
                pullZoomListener.onZoomFinish();
            }
        }

    }

    public void setHeaderInfo(View headerView) {
        this.headerView = headerView;

        // Call this before touch or scroll events reach the view; it fixes the base height that
        // pulls and the return animation use.
        headerHeight = headerView.getLayoutParams().height;
        headerParams = (MarginLayoutParams) headerView.getLayoutParams();
    }

    private boolean isTop() {
        // At or above the top edge; zooming is only allowed here.
        return getScrollY() <= 0;
    }

    public interface OnScrollListener {
        /**
         * 滚动回调
         *
         * @param l    the current horizontal scroll origin
         * @param t    the current vertical scroll origin
         * @param oldl the previous horizontal scroll origin
         * @param oldt the previous vertical scroll origin
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }

    /**
     * An abstract class with empty bodies, so a subclass overrides only the callbacks it needs.
     */
    public abstract static class OnPullZoomListener {

        /**
         * 下拉缩放回调
         *
         * @param originHeight   the origin zoom view height
         * @param currentHeight  the current zoom view height
         */
        public void onPullZoom(int originHeight, int currentHeight) {
        }

        /**
         * Called once after the return animation, from computeScroll.
         */
        public void onZoomFinish() {
        }
    }

    /**
     * Sets the sensitive ratio while zooming
     * 下拉时的灵敏比率
     *
     * @param sensitive expect sensitive ratio while zooming
     *                  预期灵敏比率
     */
    public void setSensitive(float sensitive) {
        this.sensitive = sensitive;
    }

    /**
     * To enable pullZoom
     * 设置是否启用下拉功能
     *
     * @param isZoomEnable
     */
    public void setIsZoomEnable(boolean isZoomEnable) {
        this.isZoomEnable = isZoomEnable;
    }

    /**
     * Set the time when the zoom view reset to origin size
     * 设置缩放视图重置原始大小的时间
     *
     * @param zoomTime
     */
    public void setZoomTime(int zoomTime) {
        this.zoomTime = zoomTime;
    }

    /**
     * To enable parallax
     * 启用视差功能
     *
     * @param isParallax the isParallax views
     */
    public void setIsParallax(boolean isParallax) {
        this.isParallax = isParallax;
    }
}
