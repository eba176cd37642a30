/*
 * Lists friends and friend requests and lets the user agree to, reject, resend or delete an entry.
 * Two presenters work together. InfoPresenter (mPresenter) performs the action on the tapped item.
 * CarePresenter (mCarePresenter) loads the list on start, on pull-to-refresh and after each
 * successful agree, reject or resend. Those successes also post the "processFriendsRequestSuccess"
 * tag so other screens can update. initData uses the bound views and both injected presenters, so
 * it relies on binding and injection having already happened.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.business.BusinessActivity;
import com.fensafen.ier.app.di.component.DaggerInfoComponent;
import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.contract.InfoContract;
import com.fensafen.ier.app.mvp.model.entity.Advertise;
import com.fensafen.ier.app.mvp.model.entity.Friends;
import com.fensafen.ier.app.mvp.presenter.CarePresenter;
import com.fensafen.ier.app.mvp.presenter.InfoPresenter;
import com.fensafen.ier.app.mvp.ui.adapter.InfoAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class InfoActivity extends BusinessActivity<InfoPresenter> implements InfoContract.View, CareContract.View {
    @BindView(R.id.rv_info)
    RecyclerView mRvInfo;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @Inject
    CarePresenter mCarePresenter;

    /**
     * Created in initData; they stay null until then.
     */
    InfoAdapter mInfoAdapter;
    LinearLayoutManager mLinearLayoutManager;
    View mEmptyView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .careView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mInfoAdapter = new InfoAdapter();
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRvInfo.setLayoutManager(mLinearLayoutManager);

        // Only these three child ids trigger onItemChildClick; a new button in the item layout
        // must be registered here before its clicks arrive.
        mInfoAdapter.addChildClickViewIds(R.id.tv_agree, R.id.tv_reject, R.id.tv_re_send_add_request);
        mInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_agree) {
                    // position indexes the adapter's current list, so the action applies to the
                    // item shown at the time of the tap.
                    mPresenter.agree(mInfoAdapter.getData().get(position));
                } else if (view.getId() == R.id.tv_reject) {
                    mPresenter.reject(mInfoAdapter.getData().get(position));
                } else if (view.getId() == R.id.tv_re_send_add_request) {
                    mPresenter.resendAddRequest(mInfoAdapter.getData().get(position));
                }
            }
        });
        mInfoAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A long press starts deletion at once, with no confirmation; returning false
                // leaves the long-press event unconsumed.
                mPresenter.delete(mInfoAdapter.getData().get(position));
                return false;
            }
        });

        mRvInfo.setAdapter(mInfoAdapter);

        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCarePresenter.loadFriendList();
            }
        });
        // The inflate call passes the RecyclerView only for layout parameters and does not attach
        // the view; the adapter displays it whenever the list is empty.
        mEmptyView =
                LayoutInflater.from(InfoActivity.this).inflate(R.layout.layout_empty, mRvInfo, false);
        TextView tvTip = mEmptyView.findViewById(R.id.tv_tip);
        tvTip.setText("您还没有添加好友");
        mInfoAdapter.setEmptyView(mEmptyView);
        // Only pull-down refresh is used; the full list is reloaded each time and there is no
        // paging.
        mSrl.setEnableLoadMore(false);

        // The first load happens here; later loads come from refresh or from the success callbacks
        // below.
        mCarePresenter.loadFriendList();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mSrl.finishRefresh();
    }

    @Override
    public void loadAdvertiseInfoFromIndexSuccess(List<Advertise> advertiseList) {

    }

    @Override
    public void loadFriendsSuccess(List<Friends> friends) {
        // Replaces the whole list; an empty list shows the empty view. A failed load stops the
        // refresh spinner through hideLoading.
        mInfoAdapter.setNewInstance(friends);
        mSrl.finishRefresh();
    }

    @Override
    public void modifyNoteSuccess(Friends friends, int pos) {

    }

    @Override
    public void deleteFriendsSuccess(int pos) {

    }

    @Override
    public void agreeAddFriendsSuccess() {
        // Notifies other screens first, then reloads the list so the handled request shows its new
        // state.
        EventBus.getDefault().post("","processFriendsRequestSuccess");
        mCarePresenter.loadFriendList();
    }

    @Override
    public void rejectAddFriendsSuccess() {
        EventBus.getDefault().post("","processFriendsRequestSuccess");
        mCarePresenter.loadFriendList();
    }

    @Override
    public void reSendAddRequestSuccess() {
        EventBus.getDefault().post("","processFriendsRequestSuccess");
        mCarePresenter.loadFriendList();
    }

    @Override
    public void doNotGiveHimLookSuccess(Friends friends, int pos) {

    }
}
