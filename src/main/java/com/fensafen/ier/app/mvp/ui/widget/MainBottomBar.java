/*
 * A two-tab bottom bar that inflates its layout and binds its views, then handles taps on either
 * tab. A tap shows that tab as selected and the other as unselected, then passes the tapped view
 * on to one optional listener.
 */
package com.fensafen.ier.app.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.ier.app.R;
import com.jess.arms.utils.ThirdViewUtil;

/**
 * 首页底部的tab
 */

public class MainBottomBar extends FrameLayout {
    @BindView(R.id.iv_care)
    ImageView mIvCare;
    @BindView(R.id.tv_care)
    TextView mTvCare;
    @BindView(R.id.iv_personal)
    ImageView mIvPersonal;
    @BindView(R.id.tv_personal)
    TextView mTvPersonal;
    @BindView(R.id.ll_care)
    LinearLayout mLlCare;
    @BindView(R.id.ll_personal)
    LinearLayout mLlPersonal;
    /**
     * Single external listener, set through setOnTabClickListener; it may stay null.
     */
    View.OnClickListener mOnClickListener;

    public MainBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflates before binding, since the bound ids exist only in the inflated layout.
     */
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_bar, this);
        ThirdViewUtil.bindTarget(this,this);
    }

    // 设置底部tab的点击监听
    public void setOnTabClickListener(View.OnClickListener onClickListener) {
        // Replaces any earlier listener; null turns forwarding off.
        this.mOnClickListener = onClickListener;
    }


    @OnClick(R.id.ll_care)
    public void onCare(View view){
        // This handler and onPersonal each swap the tab colors and icons to their own tab.
        mTvCare.setTextColor(getContext().getResources().getColor(R.color.main_bottom_bar_selected));
        mTvPersonal.setTextColor(getContext().getResources().getColor(R.color.main_bottom_bar_unselect));
        mIvCare.setImageResource(R.drawable.main_bottom_care_selected);
        mIvPersonal.setImageResource(R.drawable.main_bottom_personal_unselect);
        // Forwarding happens after the restyle, so the bar already shows the new tab when the
        // listener runs; the listener receives the tapped container view.
        if (mOnClickListener != null)
            mOnClickListener.onClick(view);
    }
    @OnClick(R.id.ll_personal)
    public void onPersonal(View view){
        mTvPersonal.setTextColor(getContext().getResources().getColor(R.color.main_bottom_bar_selected));
        mTvCare.setTextColor(getContext().getResources().getColor(R.color.main_bottom_bar_unselect));
        mIvPersonal.setImageResource(R.drawable.main_bottom_personal_selected);
        mIvCare.setImageResource(R.drawable.main_bottom_care_unselect);
        if (mOnClickListener != null)
            mOnClickListener.onClick(view);
    }
}
