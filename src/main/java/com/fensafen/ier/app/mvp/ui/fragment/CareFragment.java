/*
 * Runs the home page that shows an advertising banner and a two-column grid of friends, with the
 * user's own entry always first. The presenter loads ads and the friend list, and results come
 * back through the CareContract.View callbacks. After a friend list loads, address lookups run one
 * entry at a time through the host activity. Each result calls loadAddressSuccess, which starts
 * the lookup for the next entry. Row buttons open location, delete, note and visibility actions;
 * each action sends the row position to the presenter, and the success callback updates that same
 * position. EventBus events for friend requests, login and logout reload or reset the list.
 */
package com.fensafen.ier.app.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.di.component.DaggerCareComponent;
import com.fensafen.ier.app.mvp.contract.CareContract;
import com.fensafen.ier.app.mvp.model.entity.Advertise;
import com.fensafen.ier.app.mvp.model.entity.Friends;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.presenter.CarePresenter;
import com.fensafen.ier.app.mvp.ui.activity.AddFriendActivity;
import com.fensafen.ier.app.mvp.ui.activity.InfoActivity;
import com.fensafen.ier.app.mvp.ui.activity.LocationActivity;
import com.fensafen.ier.app.mvp.ui.activity.PayActivity;
import com.fensafen.ier.app.mvp.ui.adapter.IndexFriendsAdapter;
import com.fensafen.ier.app.mvp.ui.dialog.CommonInputDialog;
import com.fensafen.ier.app.mvp.ui.dialog.IndexOpDialogFragment;
import com.fensafen.ier.app.mvp.ui.widget.PullZoomView;
import com.fensafen.ier.app.util.BusinessUtils;
import com.fensafen.ier.app.util.DialogUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 首页关心界面
 */
public class CareFragment extends BaseFragment<CarePresenter> implements CareContract.View {
  /** The hosting activity (MainActivity or NewMainActivity). */
  public interface Host {
    void loginOnlyByPhone();
    void loadUserCurrAddress(long terminalId, int position);
  }

  @BindView(R.id.iv_banner_default)
  ImageView mIvDefault;

  @BindView(R.id.banner)
  Banner mBanner;
  @BindView(R.id.rl_add)
  LinearLayout mRlAdd;
  @BindView(R.id.rl_info)
  RelativeLayout mRlInfo;
  @BindView(R.id.rl_header)
  RelativeLayout mRlHeader;
  @BindView(R.id.v_status_bar_height)
  View mVStatusBarHeight;
  @BindView(R.id.rv_person)
  RecyclerView mRvPerson;
  @BindView(R.id.v_red_point)
  View mVRedPoint;
  @BindView(R.id.pzv)
  PullZoomView mPzv;

  @BindView(R.id.srl)
  SmartRefreshLayout mSrl;
  IndexFriendsAdapter mIndexFriendsAdapter;
  View mHeaderView;
  View mFooterView;
  GridLayoutManager mGridLayoutManager;
  MultiItemEntity mFooterEntity;
  AlertDialog mConfirmDeleteFriendDialog;
  CommonInputDialog mCommonInputDialog;
  // The entry whose address lookup is pending; a result for any other entry is dropped.
  Friends mAddressFriend;

  public static CareFragment newInstance() {
    return new CareFragment();
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerCareComponent.builder()
      .appComponent(appComponent)
      .view(this)
      .build().inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_care, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mPzv.setHeaderInfo(mRlHeader);
    mPzv.setIsZoomEnable(false);

    // The grid has two columns; the SpanSizeLookup below widens only the header to the full row.
    mGridLayoutManager = new GridLayoutManager(getContext(), 2);
    mIndexFriendsAdapter = new IndexFriendsAdapter();
    mRvPerson.setLayoutManager(mGridLayoutManager);
    mRvPerson.setAdapter(mIndexFriendsAdapter);
    // 设置GridLayoutManager的SpanSizeLookup
    mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Example: with 2 columns the header returns 2 and fills its row, while every other row
        // returns 1 and takes half a row.
        int type = mIndexFriendsAdapter.getItemViewType(position);
        // 该类型的条目占据所有列
        if (type == BaseQuickAdapter.HEADER_VIEW) {
          return mGridLayoutManager.getSpanCount();
        }
        return 1; // 其他情况不改变默认的跨度
      }
    });

    // Pulling down always reloads the banner, but reloads friends only when logged in; the
    // finishRefresh calls in the success callbacks and hideLoading stop the spinner.
    mSrl.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadAdvertiseInfoFromIndex();
        if (GlobalValue.isLogin()) {
          mPresenter.loadFriendList();
        }
      }
    });
    // Only pull-to-refresh is used; there is no paging.
    mSrl.setEnableLoadMore(false);

    // Child clicks are delivered only for the ids registered here.
    mIndexFriendsAdapter.addChildClickViewIds(R.id.tv_look, R.id.tv_show_location, R.id.tv_manage);
    mIndexFriendsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(
        BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_look || view.getId() == R.id.tv_show_location) {
          // myVisible 0 means the friend does not share their location, so a message is shown
          // instead of LocationActivity.
          if (mIndexFriendsAdapter.getItem(position).getMyVisible() == 0) {
            ArmsUtils.snackbarText("对方不允许查看");
          } else {
            LocationActivity.start(getActivity(), mIndexFriendsAdapter.getData().get(position));
          }
        }

        if (view.getId() == R.id.tv_manage) {
          showManageDialog(position);
        }
      }
    });

    // The header is inflated with mRvPerson as parent only for layout params; attachToRoot is
    // false because the adapter adds it itself.
    mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.item_index_friends_header, mRvPerson, false);
    mIndexFriendsAdapter.addHeaderView(mHeaderView);

    mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.item_index_add_friends, mRvPerson, false);
    mFooterView.setOnClickListener(v -> {
      // When isNotLogin returns true the click stops here; the callback given to it sends the host
      // to phone-only login.
      if (BusinessUtils.isNotLogin(getActivity(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
          ((Host) getActivity()).loginOnlyByPhone(); // 跳转到登录页
          return false;
        }
      })) {
        return;
      }
      // A logged-in user who still needs to pay goes to PayActivity rather than to adding friends.
      if (BusinessUtils.isNeedPay()) {
        PayActivity.start(getActivity());
      } else {
        launchActivity(new Intent(getActivity(), AddFriendActivity.class));
      }
    });
    mIndexFriendsAdapter.addFooterView(mFooterView);
    // Before any friend list loads, the grid holds only the user's own entry.
    mIndexFriendsAdapter.addData(Friends.generateSelf());
  }

  /**
   * Builds the action menu for one row, carrying that row's name, current visible flag and
   * position into each menu callback.
   */
  private void showManageDialog(int position) {
    IndexOpDialogFragment
      .instance()
      .setName(mIndexFriendsAdapter.getData().get(position).getTitle())
      .setVisible(mIndexFriendsAdapter.getItem(position).getVisible())
      .setPosition(position)
      .setOnMenuClickListener(new IndexOpDialogFragment.OnMenuClickListener() {
        @Override
        public void onSportTrack(int position) {
          lookSportTrack(position);
        }

        @Override
        public void onDeleteFriend(int position) {
          deleteFriendEachOther(position);
        }

        @Override
        public void onModifyNote(int position) {
          modifyRemark(position);
        }

        @Override
        public void onDoNotGiveHimLook(int position) {
          doNotGiveHimLook(position);
        }
      })
      .showNow(getChildFragmentManager(), "op");
  }

  // 查看运动轨迹
  public void lookSportTrack(int position) {
    // The same myVisible check as the row buttons: 0 means the friend does not allow viewing.
    if (mIndexFriendsAdapter.getItem(position).getMyVisible() == 0) {
      ArmsUtils.snackbarText("对方不允许查看");
    } else {
      LocationActivity.start(getActivity(), mIndexFriendsAdapter.getData().get(position));
    }
  }

  // 删除好友
  public void deleteFriendEachOther(int position) {
    DialogUtil.dismissDialog(mConfirmDeleteFriendDialog);
    // Any earlier confirm dialog is dismissed first so only one is open; position is captured and
    // passed on to the presenter, and deleteFriendsSuccess removes that index.
    mConfirmDeleteFriendDialog = new AlertDialog.Builder(getContext())
      .setTitle("提示")
      .setMessage("确定删除好友吗？")
      .setNegativeButton("取消", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          mConfirmDeleteFriendDialog.dismiss();
        }
      })
      .setPositiveButton("确定", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          mPresenter.delete(mIndexFriendsAdapter.getData().get(position), position);
        }
      })
      .create();
    mConfirmDeleteFriendDialog.show();
  }

  // 修改备注
  public void modifyRemark(int position) {
    // Dismisses any earlier input dialog first; the current name is shown only as hint text, not
    // prefilled.
    DialogUtil.dismissDialog(mCommonInputDialog);
    mCommonInputDialog = new CommonInputDialog.Builder(getContext())
      .setTitle("设置备注")
      .setHintText(mIndexFriendsAdapter.getItem(position).getTitle())
      .setOnConfirmListener(new CommonInputDialog.OnConfirmListener() {
        @Override
        public void onConfirm(String inputContent) {
          // The note is written onto the list item before the request is sent, and the presenter
          // receives that same edited object.
          mIndexFriendsAdapter.getItem(position).setNote(inputContent);
          mPresenter.modifyNote(mIndexFriendsAdapter.getItem(position), position);
        }
      })
      .create();
    mCommonInputDialog.show();
  }

  // 不让TA查看我的运动轨迹
  public void doNotGiveHimLook(int position) {
    // Flips the visible flag locally before calling the presenter: 0 becomes 1, and any other
    // value, such as 1 or 2, becomes 0.
    if (mIndexFriendsAdapter.getItem(position).getVisible() == 0) {
      mIndexFriendsAdapter.getItem(position).setVisible(1);
    } else {
      mIndexFriendsAdapter.getItem(position).setVisible(0);
    }
    mPresenter.doNotGiveHimLook(mIndexFriendsAdapter.getItem(position), position);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The same loading as pull-to-refresh: the banner always loads, friends only when logged in.
    mPresenter.loadAdvertiseInfoFromIndex();
    if (GlobalValue.isLogin()) {
      mPresenter.loadFriendList();
    }
  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void hideLoading() {
    // Ends the pull-to-refresh animation whenever the presenter reports loading finished.
    mSrl.finishRefresh();
  }

  @Override
  public void setData(Object data) {

  }

  @Override
  public void loadFriendsSuccess(List<Friends> friendsList) {
    // Splits the list by status: 1 goes into the shown list, 0 into pending requests, and any
    // other status is left out of both.
    List<Friends> finalFriendsList = new ArrayList<>();
    List<Friends> applyFriendsList = new ArrayList<>();
    for (Friends friends : friendsList) {
      if (friends.getStatus() == 1) {
        finalFriendsList.add(friends);
      }
      if (friends.getStatus() == 0) {
        applyFriendsList.add(friends);
      }
    }
    // The red dot is shown only while at least one request with status 0 is waiting.
    if (CollectionUtils.isEmpty(applyFriendsList)) {
      mVRedPoint.setVisibility(View.GONE);
    } else {
      mVRedPoint.setVisibility(View.VISIBLE);
    }
    // The user's own entry is put at index 0, so the address chain always starts with the user.
    finalFriendsList.add(0, Friends.generateSelf());
    mIndexFriendsAdapter.setNewInstance(finalFriendsList);
    mSrl.finishRefresh();
    // Marks index 0 as the pending lookup; loadAddressSuccess accepts a result only for this exact
    // object. getTerminalId is parsed with Long.parseLong, so a non-numeric id throws
    // NumberFormatException.
    mAddressFriend = mIndexFriendsAdapter.getData().get(0);
    ((Host) getActivity()).loadUserCurrAddress(Long.parseLong(mIndexFriendsAdapter.getData().get(0).getTerminalId()), 0);
  }

  /**
   * Stores the address at position, then asks for position + 1 until the last item. With 3 items,
   * lookups run for 0, 1, 2 and then stop. A late result, once the list was replaced or shortened,
   * no longer finds its entry at position and is dropped.
   */
  public void loadAddressSuccess(String address, int position) {
    if (position >= mIndexFriendsAdapter.getData().size() || mIndexFriendsAdapter.getData().get(position) != mAddressFriend) {
      return;
    }
    mIndexFriendsAdapter.getData().get(position).setCurrAddress(address);
    // Setting the same item again makes the adapter redraw that row so the new address appears.
    mIndexFriendsAdapter.setData(position, mIndexFriendsAdapter.getItem(position));
    // Before starting the next lookup, mAddressFriend is moved to that entry, so only its result
    // passes the check at the top.
    if (position < mIndexFriendsAdapter.getData().size() - 1) {
      mAddressFriend = mIndexFriendsAdapter.getData().get(position + 1);
      ((Host) getActivity()).loadUserCurrAddress(Long.parseLong(mIndexFriendsAdapter.getData().get(position + 1).getTerminalId()), position + 1);
    }
  }

  @Override
  public void loadAdvertiseInfoFromIndexSuccess(List<Advertise> advertiseList) {
    // An empty or null ad list shows the default image and hides the banner.
    if (CollectionUtils.isEmpty(advertiseList)) {
      mIvDefault.setVisibility(View.VISIBLE);
      mBanner.setVisibility(View.GONE);
    } else {
      mIvDefault.setVisibility(View.GONE);
      mBanner.setVisibility(View.VISIBLE);
      // Each slide loads the ad's image URL through the app image loader with a placeholder, and
      // the banner follows this fragment's lifecycle.
      mBanner
        .setAdapter(new BannerImageAdapter<Advertise>(advertiseList) {
          @Override
          public void onBindView(BannerImageHolder holder, Advertise data, int position, int size) {
            ArmsUtils
              .obtainAppComponentFromContext(getContext())
              .imageLoader()
              .loadImage(getContext(), ImageConfigImpl
                .builder()
                .url(data.getaPic())
                .placeholder(R.drawable.default_avatar)
                .imageView(holder.imageView)
                .build());
          }
        })
        .addBannerLifecycleObserver(this)
        .setIndicator(new CircleIndicator(getContext()));
    }

    mSrl.finishRefresh();
  }

  /**
   * After a friend request is handled elsewhere, the whole list is reloaded so accepted friends
   * appear and the red dot updates.
   */
  @Subscriber(tag = "processFriendsRequestSuccess")
  public void onProcessFriendsRequestSuccess(String o) {
    LogUtils.d("处理好友请求成功");
    mPresenter.loadFriendList();
  }

  /**
   * On logout the grid is reset to the user's own entry alone, the same state as before any friend
   * list loaded.
   */
  @Subscriber(tag = "logoutSuccess")
  public void logoutSuccess(String o) {
    List<Friends> finalFriendsList = new ArrayList<>();
    finalFriendsList.add(Friends.generateSelf());
    mIndexFriendsAdapter.setNewInstance(finalFriendsList);

  }

  /**
   * After login the friend list is loaded, which also restarts the address chain from index 0.
   */
  @Subscriber(tag = "loginSuccess")
  public void loginSuccess(User user) {
    mPresenter.loadFriendList();
  }

  /**
   * Unlike the footer, this button opens AddFriendActivity with no login or payment check.
   */
  @OnClick(R.id.rl_add)
  public void addFriends() {
    launchActivity(new Intent(getActivity(), AddFriendActivity.class));
  }


  @OnClick(R.id.rl_info)
  public void info() {
    // Not-logged-in users are sent to phone login instead of InfoActivity.
    if (BusinessUtils.isNotLogin(getActivity(), new Handler.Callback() {
      @Override
      public boolean handleMessage(Message msg) {
        ((Host) getActivity()).loginOnlyByPhone(); // 跳转到登录页
        return false;
      }
    })) {
      return;
    }
    startActivity(new Intent(getActivity(), InfoActivity.class));
  }

  @Override
  public void deleteFriendsSuccess(int position) {
    ArmsUtils.snackbarText("操作成功！");
    // Removes by the position captured when the dialog was opened, so it relies on the list not
    // having changed since then.
    mIndexFriendsAdapter.removeAt(position);
  }

  @Override
  public void doNotGiveHimLookSuccess(Friends friends, int position) {
    ArmsUtils.snackbarText("操作成功！");
    // Replaces the row at position with the object the presenter returns.
    mIndexFriendsAdapter.setData(position, friends);
  }

  @Override
  public void modifyNoteSuccess(Friends friends, int position) {
    ArmsUtils.snackbarText("操作成功！");
    mIndexFriendsAdapter.setData(position, friends);
  }

  @Override
  public void onDestroy() {
    // Closes any open dialog so it does not outlive the fragment.
    DialogUtil.dismissDialog(mCommonInputDialog);
    DialogUtil.dismissDialog(mConfirmDeleteFriendDialog);
    super.onDestroy();
  }
}
