/*
 * Shows the management-center tab: a three-column grid of operations, the user's avatar and name,
 * and a membership line. initData builds the grid from ManagementCenterOp.generateOps() and, if a
 * locally stored user exists, fills the header through loginSuccess. Event-bus messages tagged
 * loginSuccess and logoutSuccess then switch the header between its signed-in and signed-out
 * states. mUser is the shared state that goLogin checks before offering a login screen, and grid
 * taps are dispatched by the drawable id of the tapped operation.
 */
package com.fensafen.ier.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.model.entity.ManagementCenterOp;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.ui.activity.LoginActivity;
import com.fensafen.ier.app.mvp.ui.activity.MainActivity;
import com.fensafen.ier.app.mvp.ui.activity.PayActivity;
import com.fensafen.ier.app.mvp.ui.activity.PersonalDataActivity;
import com.fensafen.ier.app.mvp.ui.activity.SettingActivity;
import com.fensafen.ier.app.mvp.ui.adapter.ManagementCenterAdapter;
import com.fensafen.ier.app.mvp.ui.itemdecoration.DividerGridItemDecoration;
import com.fensafen.ier.app.util.BusinessUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 管理中心fragment
 */
public class ManagementCenterFragment extends BaseFragment implements LoginContract.View {

    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rv_op)
    RecyclerView mRvOp;
    @BindView(R.id.v_status_bar_height)
    View mVStatusBarHeight;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.ll_duration)
    LinearLayout mLlDuration;

    /**
     * Created in initData. loginSuccess and logoutSuccess both replace its data, so neither may
     * run before initData has built it.
     */
    ManagementCenterAdapter mManagementCenterAdapter;
    GridLayoutManager mGridLayoutManager;
    /**
     * Null while signed out, and goLogin only offers login in that state.
     */
    User mUser;

    public static ManagementCenterFragment newInstance() {
        return new ManagementCenterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_management_center, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mManagementCenterAdapter = new ManagementCenterAdapter();
        // 3 is the span count, so the operations fill rows of three cells.
        mGridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRvOp.setLayoutManager(mGridLayoutManager);
        mRvOp.addItemDecoration(new DividerGridItemDecoration(getContext(), R.drawable.management_center_op_list_decoration));
        mRvOp.setAdapter(mManagementCenterAdapter);
        List<ManagementCenterOp> ops = ManagementCenterOp.generateOps();
        mManagementCenterAdapter.setNewInstance(ops);
        mUser = GlobalValue.getLocalUser();
        // A stored user lets the header show profile details at startup without waiting for a
        // loginSuccess event, and it is rendered before the listener is attached.
        if (mUser != null) {
            loginSuccess(mUser);
        }
        initListener();
    }

    private void initListener() {
        mManagementCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each operation is recognised by its image resource id rather than by its
                // position, so reordering generateOps() does not change which action a cell runs.
                // An id that matches none of the branches does nothing.
                ManagementCenterOp op = mManagementCenterAdapter.getData().get(position);
                if (op.getImgResId() == R.drawable.mco_setting) {
                    SettingActivity.start(getActivity());
                } else if (mManagementCenterAdapter.getItem(position).getImgResId() == R.drawable.mco_personal_info) {
                    Intent intent = new Intent(getActivity(), PersonalDataActivity.class);
                    startActivity(intent);
                } else if (mManagementCenterAdapter.getItem(position).getImgResId() == R.drawable.mco_online_service) {
                    // The chat is opened through the mqqwpa URI scheme only when BusinessUtils
                    // reports the client is available. Otherwise a long toast asks the user to
                    // install or update it.
                    if (BusinessUtils.isQQClientAvaiable(getActivity())) {
                        String uin = "123456789";
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + uin;
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } else {
                        Toast.makeText(getActivity(), "您的QQ版本过低或您当前未安装Q，请安装最新版QQ后再试", Toast.LENGTH_LONG).show();
                    }
                } else if (mManagementCenterAdapter.getItem(position).getImgResId() == R.drawable.mco_location_bater) {
                    // Opens the system location-source settings screen, started for a result with
                    // request code 58.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 58);
                }else if (mManagementCenterAdapter.getItem(position).getImgResId() == R.drawable.mco_share) {
                    shareToWeChat();
                } else if (mManagementCenterAdapter.getItem(position).getImgResId() == R.drawable.mco_vip) {
                    PayActivity.start(getActivity());
                }
            }
        });


    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setData(Object data) {

    }


    /**
     * Shares a web-page card to the WeChat platform obtained from ShareSDK, with text, a title, a
     * link and an image decoded from share_web_page_logo. All three listener callbacks are empty,
     * so success, error and cancel end without any feedback to the user.
     */
    public void shareToWeChat(){
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams=new Platform.ShareParams();
        shareParams.setText("精准定位家人情侣位置");
        shareParams.setTitle("定位");
        shareParams.setUrl("http://app-download.example/pro/dw_down.html");
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setImageData(BitmapFactory.decodeResource(getResources(),R.drawable.share_web_page_logo));

        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.share(shareParams);
    }

    @Subscriber(tag = "loginSuccess")
    @Override
    public void loginSuccess(User user) {
        // The operation grid is reset before the header is filled. mUser is stored next, so later
        // avatar taps see a signed-in user and do nothing.
        List<ManagementCenterOp> ops = ManagementCenterOp.generateOps();
        mManagementCenterAdapter.setNewInstance(ops);
        mUser = user;
        // Loads the portrait URL into the avatar through the app's image loader, showing
        // default_avatar until the image arrives.
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                ImageConfigImpl
                        .builder()
                        .placeholder(R.drawable.default_avatar)
                        .url(mUser.getPortrait())
                        .imageView(mIvAvatar)
                        .build());
        // TextUtils.isEmpty covers both null and "", so a user whose nickname is "" shows their
        // phone number instead.
        if(TextUtils.isEmpty(mUser.getNickname())) {
            mTvName.setText(mUser.getPhone());
        } else {
            mTvName.setText(mUser.getNickname());
        }
        // The membership line appears only when both stored flags are true. In that case, status 1
        // shows the expiry text built from getExpireTime() and any other status shows the
        // not-yet-a-member text. Otherwise the line is hidden with INVISIBLE, so it keeps its
        // space in the layout.
        if(SPUtils.getInstance().getBoolean("isSupportWeChatLogin") && SPUtils.getInstance().getBoolean("isSupportPay")) {
            if(GlobalValue.getMemberStatus() == 1) {
                mLlDuration.setVisibility(View.VISIBLE);
                mTvDuration.setText(String.format("会员至 %s 到期", mUser.getExpireTime()));
            } else {
                mLlDuration.setVisibility(View.VISIBLE);
                mTvDuration.setText("您还没有开通会员");
            }
        } else {
            mLlDuration.setVisibility(View.INVISIBLE);
        }
    }

    @Subscriber(tag = "logoutSuccess")
    public void logoutSuccess(String flag) {
        // Clearing mUser lets the next avatar tap start a login again. The header returns to the
        // default avatar and the login prompt, and the flag argument is not read.
        mUser = null;
        List<ManagementCenterOp> ops = ManagementCenterOp.generateOps();
        mManagementCenterAdapter.setNewInstance(ops);
        mIvAvatar.setImageResource(R.drawable.default_avatar);
        mTvName.setText(R.string.please_tap_avatar_to_login);
        mLlDuration.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.iv_avatar)
    public void goLogin() {
        // Does nothing while a user is signed in. When signed out, the stored isSupportWeChatLogin
        // flag picks between LoginActivity and MainActivity's phone-only login, and the cast
        // requires the fragment to be hosted by MainActivity.
        if(mUser == null) {
            if(SPUtils.getInstance().getBoolean("isSupportWeChatLogin")) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                ((MainActivity)getActivity()).loginOnlyByPhone();
            }

        }

    }
}
