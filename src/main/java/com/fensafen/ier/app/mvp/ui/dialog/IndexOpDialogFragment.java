/*
 * Shows a bottom menu for one list entry: its name, a visibility label and items that call the
 * listener's onDoNotGiveHimLook, onDeleteFriend, onModifyNote and onSportTrack. The caller sets
 * the name, position, visibility flag and listener with the chained setters before showing.
 * onViewCreated copies the name and flag into the bound views. Each menu click reports mPosition
 * to the listener and then dismisses.
 */
package com.fensafen.ier.app.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.ier.app.R;

public class IndexOpDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.fl_root)
    FrameLayout mFlRoot;
    @BindView(R.id.tv_my_visible)
    TextView mTvMyVisible;
    OnMenuClickListener mOnMenuClickListener;
    String mName;
    int mVisible;
    /**
     * Passed back unchanged to every listener callback, so the caller can tell which entry the
     * menu was opened for.
     */
    int mPosition;

    public static IndexOpDialogFragment instance() {
        return new IndexOpDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_index_op;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // ActionSheetStyle replaces the base class's CommonDialog style. The window is set to full
        // width with no decor padding so the sheet spans the screen.
        AppCompatDialog dialog = new AppCompatDialog(getContext(), R.style.ActionSheetStyle);
        // 获取Dialog的窗口
        Window window = dialog.getWindow();
        // 设置窗口的位置和宽度
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);// 显示在底部
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvName.setText(mName);
        // A flag of 0 picks the first label, and any other value picks the second; for example,
        // setVisible(1) shows the second label.
        if (mVisible == 0) {
            mTvMyVisible.setText("允许ta看");
        } else {
            mTvMyVisible.setText("不许ta看");
        }
    }

    @OnClick({R.id.ll_delete_friend_each_other, R.id.ll_do_not_give_him_look, R.id.ll_modify_remark, R.id.ll_sport_track, R.id.ll_close})
    public void onViewClicked(View view) {
        // Without a listener, nothing is reported and this method does not dismiss.
        if (mOnMenuClickListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_do_not_give_him_look:
                mOnMenuClickListener.onDoNotGiveHimLook(mPosition);
                break;
            case R.id.ll_delete_friend_each_other:
                mOnMenuClickListener.onDeleteFriend(mPosition);
                break;
            case R.id.ll_modify_remark:
                mOnMenuClickListener.onModifyNote(mPosition);
                break;
            case R.id.ll_sport_track:
                mOnMenuClickListener.onSportTrack(mPosition);
                break;
            // The ll_close item also reaches this method and lands here, so it is dismissed here
            // only when a listener is set.
            default:
                break;
        }
        dismiss();
    }

    /**
     * Dismisses on ll_close whether or not a listener is set.
     */
    @OnClick(R.id.ll_close)
    public void closeDialog() {
        dismiss();
    }

    /**
     * mName and mVisible are read only once, in onViewCreated, so set them before showing.
     * mPosition and the listener are read at click time.
     */
    public IndexOpDialogFragment setName(String name) {
        mName = name;
        return this;
    }

    public IndexOpDialogFragment setPosition(int position) {
        mPosition = position;
        return this;
    }

    public IndexOpDialogFragment setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        mOnMenuClickListener = onMenuClickListener;
        return this;
    }

    public IndexOpDialogFragment setVisible(int visible) {
        mVisible = visible;
        return this;
    }

    public interface OnMenuClickListener {
        void onDoNotGiveHimLook(int pos);

        void onDeleteFriend(int pos);

        void onModifyNote(int pos);

        void onSportTrack(int pos);
    }
}
