/*
 * Runs the app's main screen: a drawer of account and settings entries around a content area that
 * shows the care fragment. Start-up in initData fills the drawer header, adds the fragment and
 * builds the settings prompt, then checks the stored consent flag. With consent, it makes sure a
 * terminalId is stored, fetching one through the main presenter if needed, and
 * getTerminalIdSuccess resumes the path. Once location permission is held, it starts the location
 * upload service and a periodic worker and asks CommonPresenter for its reports. Login, logout and
 * account deletion flow through the injected presenters and event bus tags, and the drawer header
 * is refreshed from local storage.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.appcom.service.UploadLocationService;
import com.fensafen.ier.app.appcom.service.UploadLocationWorker;
import com.fensafen.ier.app.business.BusinessActivity;
import com.fensafen.ier.app.di.component.DaggerNewMainComponent;
import com.fensafen.ier.app.mvp.contract.CommonContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.contract.MainContract;
import com.fensafen.ier.app.mvp.contract.SettingContract;
import com.fensafen.ier.app.mvp.model.entity.Friends;
import com.fensafen.ier.app.mvp.model.entity.FunctionSwitch;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.presenter.CommonPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.mvp.presenter.MainPresenter;
import com.fensafen.ier.app.mvp.presenter.SettingPresenter;
import com.fensafen.ier.app.mvp.ui.dialog.PermissionDialog;
import com.fensafen.ier.app.mvp.ui.dialog.ProtocolDialogFragment;
import com.fensafen.ier.app.mvp.ui.fragment.CareFragment;
import com.fensafen.ier.app.mvp.ui.fragment.ManagementCenterFragment;
import com.fensafen.ier.app.mvp.ui.fragment.NewCareFragment;
import com.fensafen.ier.app.mvp.ui.widget.MainBottomBar;
import com.fensafen.ier.app.util.BusinessUtils;
import com.fensafen.ier.app.util.GetSpecialAuthUtil3;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mob.MobSDK;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the view for four presenter contracts and as host for the care fragment. The main
 * presenter reaches mPresenter through the base class; the other three presenters are set by field
 * injection.
 */
public class NewMainActivity extends BusinessActivity<MainPresenter> implements MainContract.View, CommonContract.View, LoginContract.View, SettingContract.View, CareFragment.Host {

    @BindView(R.id.bottom_bar)
    MainBottomBar mBottomBar;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.maindrawaer)
    DrawerLayout maindrawaer;
    @BindView(R.id.civ_avatar)
    CircleImageView civ_avatar;
    @BindView(R.id.myname_tv)
    TextView myname_tv;
    @BindView(R.id.member_state_tv)
    TextView member_state_tv;
    @BindView(R.id.xiaoxi_rl)
    RelativeLayout xiaoxi_rl;
    @BindView(R.id.yinsi_rl)
    RelativeLayout yinsi_rl;
    @BindView(R.id.dadaotixing_rl)
    RelativeLayout dadaotixing_rl;
    @BindView(R.id.quanxian_rl)
    RelativeLayout quanxian_rl;
    @BindView(R.id.geren_rl)
    RelativeLayout geren_rl;
    @BindView(R.id.dingweiset_ll)
    LinearLayout dingweiset_ll;
    @BindView(R.id.share_ll)
    LinearLayout share_ll;
    @BindView(R.id.kefu_rl)
    RelativeLayout kefu_rl;
    @BindView(R.id.userautn_rl)
    RelativeLayout userautn_rl;
    @BindView(R.id.memberset_ll)
    LinearLayout memberset_ll;
    @BindView(R.id.canceluser_rl)
    RelativeLayout canceluser_rl;
    @BindView(R.id.exitlogin_ll)
    LinearLayout exitlogin_ll;
    @BindView(R.id.setline_view)
    View setline_view;


    /**
     * mFragmentContent tracks the fragment now shown in fl_content, and switchContent compares
     * against it to skip needless transactions. The code here adds only mCareFragment to the
     * container; mPersonalFragment is created but never added.
     */
    Fragment mCareFragment, mPersonalFragment, mFragmentContent;
    /**
     * Used by initPermission for the image check and for reporting the terminal id.
     */
    @Inject
    CommonPresenter mCommonPresenter;
    @Inject
    LoginPresenter mLoginPresenter;
    /**
     * Used only by the confirm button of the delete-account dialog.
     */
    @Inject
    SettingPresenter settingPresenter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_newmain;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Binds this activity as the view of all four contracts, so each presenter's callbacks
        // land in the override methods below.
        DaggerNewMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .commonView(this)
                .loginView(this)
                .settingView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    RxPermissions rxPermissions;
    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before any request is made; rxRequestPermission uses this instance.
        rxPermissions = new RxPermissions(this);

        // Returns early when no user is stored locally, which leaves the drawer header as the
        // layout defines it.
        initUserInfo();

        dadaotixing_rl.setVisibility(View.GONE);

        initFragments();
        initListener();
        // Builds permissionTips before checkAgreeProtocol can start a request, because a denied
        // request calls permissionTips.show() and needs the builder to exist by then.
        initTipsDialog();

        // Runs last because it can start the service, the worker and presenter calls that report
        // back into the views and fragment set up above.
        checkAgreeProtocol();

    }

    /**
     * 检查是否同意隐私协议，未同意将弹窗提示
     */
    private void checkAgreeProtocol() {
        //同意了隐私协议，才可以初始化相关SDK
        if (SPUtils.getInstance().getBoolean("isAgreeProtocol", false)) {
            // The grant is submitted only when isAuth() does not already return 1, so later
            // launches skip the call.
            if (MobSDK.isAuth() != 1) {
                MobSDK.submitPolicyGrantResult(true, null);
            }

            //本地没有terminalId时重新获取
            if (SPUtils.getInstance().getLong("terminalId") <= 0) {
                LogUtils.e("没有TERMINAL_ID ,初始化获取");
                mPresenter.initTrack();
            } else {
                initPermission();
            }
        } else {
            // Without stored consent, no SDK, service or permission step starts from here.
            ProtocolDialogFragment.newInstance().show(getSupportFragmentManager(), "protocol");
        }
    }

    private void initStartTrack() {
        //Android8.0 以上以前台服务方式启动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 an app in the background may not start an ordinary service, so the
            // service is started as a foreground service and must call startForeground soon after
            // it starts.
            startForegroundService(new Intent(NewMainActivity.this, UploadLocationService.class));
        } else {
            startService(new Intent(NewMainActivity.this, UploadLocationService.class));
        }
    }

    /**
     * 检查定位权限，已授权则启动位置上传，否则弹窗申请
     */
    private void initPermission() {
        // Reached on every success path: straight from checkAgreeProtocol when an id exists, from
        // getTerminalIdSuccess, and after a granted request. Repeated runs don't stack workers
        // because the work is unique and kept.
        if (BusinessUtils.isLocationPermission(this)) {
            initStartTrack();
            // 启动后台任务 ，每隔15分钟执行位置上传
            initWorker();
            mCommonPresenter.detectionNoImg();
            //上报TERMINAL_ID
            mCommonPresenter.renewsTerminalId();
        } else {
            showPermissionDialog();
        }
    }

    private PermissionDialog permissionDialog;

    private void showPermissionDialog() {
        // One dialog is kept and reused. The confirm listener is set again on each call and
        // launches the system permission request.
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog(this);
        }
        permissionDialog.setOnCertainButtonClickListener(() -> rxRequestPermission());
        permissionDialog.show();
    }

    private void rxRequestPermission() {
        String[] permissionModule;
        // API 29 needs ACCESS_BACKGROUND_LOCATION requested explicitly for location while in the
        // background; older levels grant it with the foreground permissions. From API 30 the system
        // refuses a request that joins it to the foreground ones, so only those are asked for.
        if (Build.VERSION.SDK_INT == 29) {
            permissionModule = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        } else {
            permissionModule = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        // The single boolean is true only when every requested permission is granted. On success
        // initPermission() finds the permission and starts the service, worker, image check and
        // terminal id report.
        rxPermissions.request(permissionModule).subscribe(b -> {
            if (b) {
                initPermission();
            } else {
                // Any refusal ends here, with the prompt from initTipsDialog that leads to the
                // app's settings page.
                permissionTips.show();
            }
        });
    }

    private AlertDialog.Builder permissionTips;

    /**
     * Fifteen minutes is the minimum interval WorkManager allows for periodic work. The work is
     * unique under TAG, so repeated calls keep the job already enqueued.
     */
    private void initWorker() {
        // Network connectivity is always required. From API 23 the device must also be idle, so a
        // run may wait well past its 15-minute slot.
        Constraints.Builder builder = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
        //android 6.0 以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setRequiresDeviceIdle(true);
        }
        PeriodicWorkRequest uploadRequest = new PeriodicWorkRequest.Builder(UploadLocationWorker.class, 15, TimeUnit.MINUTES)
                .setConstraints(builder.build())
                .addTag(TAG)
                .build();
        // With KEEP, an existing job of the same name stays as it is, so its timing does not
        // restart each time initPermission runs.
        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, uploadRequest);
    }

    /**
     * 初始化引导提示对话框
     */
    private void initTipsDialog() {
        permissionTips = new AlertDialog.Builder(this);
        // Not cancelable, so the user has to pick one of the two buttons.
        permissionTips.setCancelable(false);
        permissionTips.setMessage("没有该权限，此应用程序可能无法正常工作。打开应用设置修改应用权限\n定位权限设置 - 始终允许");
        permissionTips.setPositiveButton("去修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI built from this app's own name selects this app's details page.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });

        permissionTips.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
    }





    /**
     * A single handler for every drawer entry, dispatched on view id.
     */
    @OnClick({R.id.myname_tv, R.id.xiaoxi_rl,R.id.dadaotixing_rl, R.id.quanxian_rl, R.id.yinsi_rl, R.id.geren_rl, R.id.share_ll,
            R.id.kefu_rl, R.id.dingweiset_ll, R.id.userautn_rl, R.id.canceluser_rl, R.id.exitlogin_ll,R.id.memberset_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.memberset_ll:
                PayActivity.start(this);
                break;
            case R.id.myname_tv:
                // A true result ends the click here, and the callback passed to the helper starts
                // the phone login. For a user who is already logged in, tapping the name does
                // nothing more.
                if (BusinessUtils.isNotLogin(this, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        loginOnlyByPhone();
                        return false;
                    }
                })) {
                    return;
                }
                break;
            case R.id.xiaoxi_rl:
                // Same login guard as above. The info screen opens only when the guard lets the
                // click through.
                if (BusinessUtils.isNotLogin(this, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        loginOnlyByPhone();
                        return false;
                    }
                })) {
                    return;
                }
                //信息页面
                Intent intent2Info = new Intent(NewMainActivity.this, InfoActivity.class);
                startActivity(intent2Info);
                break;
            case R.id.dadaotixing_rl:
                ToastUtils.showShort("功能暂未开通");
                break;
            case R.id.canceluser_rl:
                //删除账户
                confirmDelAccount();
                break;
            case R.id.exitlogin_ll:
                confirmLogout();
                break;
            case R.id.userautn_rl:
                LinksActivity.startOfUserAgreement(this);
                break;
            case R.id.kefu_rl:
                // The chat URI opens only when the helper check passes; otherwise a long toast is
                // shown.
                if (BusinessUtils.isQQClientAvaiable(this)) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=100000001";//uin是发送过去的qq号码
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    Toast.makeText(this, "您的QQ版本过低或您当前未安装Q，请安装最新版QQ后再试", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.dingweiset_ll:
                //尝试直接跳到系统定位设置界面
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 58);
                GetSpecialAuthUtil3.startSysset(this, getString(R.string.app_name));
                GetSpecialAuthUtil3.goSetting(this);
                break;
            case R.id.quanxian_rl:
                //尝试直接跳到系统定位设置界面
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 58);

                break;
            case R.id.share_ll:
                shareToWeChat();
                break;
            case R.id.geren_rl:
                startActivity(new Intent(NewMainActivity.this, PersonalDataActivity.class));
                break;
            case R.id.yinsi_rl:
                LinksActivity.startOfPrivacyAgreement(this);
                break;
        }
    }

    /**
     * Triggered by the event that loginSuccess posts. It rereads the stored user instead of using
     * the user passed in.
     */
    @Subscriber(tag = "loginSuccess")
    public void logineventSuccess(User user) {
        initUserInfo();
    }

    public void loginOnlyByPhone() {
        // Begins the phone login flow held by LoginPresenter.
        mLoginPresenter.mobPreVerify();
    }

    public void openDrawer() {
        maindrawaer.openDrawer(Gravity.LEFT);
    }


    public void confirmDelAccount() {
        // A logged-in user is required. The dialog is built on first use and reused after that.
        // Confirming asks SettingPresenter to delete the account, and delAccountSuccess then runs
        // logout.
        if (GlobalValue.isNotLogin()) {
            ArmsUtils.snackbarText("您还没有登录！");
            return;
        }
        if (mConfirmDelAccountDialog == null) {
            mConfirmDelAccountDialog = new AlertDialog.Builder(NewMainActivity.this)
                    .setTitle("提示")
                    .setMessage("确认删除账户吗？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            settingPresenter.delAccount();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
        }

        mConfirmDelAccountDialog.show();

    }

    public void confirmLogout() {
        // Same login check as deletion. The dialog is built once, and confirming runs logout
        // before dismissing.
        if (GlobalValue.isNotLogin()) {
            ArmsUtils.snackbarText("您还没有登录！");
            return;
        }
        if (mConfirmLogoutDialog == null) {
            mConfirmLogoutDialog = new AlertDialog.Builder(NewMainActivity.this)
                    .setTitle("提示")
                    .setMessage("确认退出登录？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            logout();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
        }

        mConfirmLogoutDialog.show();

    }

    AlertDialog mConfirmDelAccountDialog, mConfirmLogoutDialog;

    /**
     * 清除本地用户与微信授权，并关闭页面
     */
    public void logout() {
        // Order: clear the local user, remove the WeChat authorization, post logoutSuccess with an
        // empty payload so subscribers react, then close this activity.
        GlobalValue.clearUser();
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.removeAccount(true);
        EventBus.getDefault().post("", "logoutSuccess");
        finish();
    }

    public void shareToWeChat() {
        // Builds a webpage share card with text, title, link and a logo bitmap decoded from
        // resources on every call.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText("精准定位家人情侣位置");
        sp.setTitle("定位");
        sp.setUrl("http://share.example/pro/dw_down.html");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.share_web_page_logo);
        sp.setImageData(bmp);

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // All three callbacks are empty, so the user sees no outcome of the share from this
        // screen.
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
        wechat.share(sp);
    }

    @Override
    public void delAccountSuccess() {
        // Account deletion ends the same way as a logout: local data is cleared and the screen
        // closes.
        logout();
    }

    private void initFragments() {
        // Fresh instances are made on each call; initFragments runs once per initData.
        mCareFragment = NewCareFragment.newInstance();
        mPersonalFragment = ManagementCenterFragment.newInstance();
        mFragmentContent = mCareFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Content fragments restored from saved state are removed, so only the fresh ones are used.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // Checks each fragment by its container id, so fragments held in other containers stay
            // in place.
            if (restored.getId() == R.id.fl_content) transaction.remove(restored);
        }
        // Only the care fragment is added, and it begins as mFragmentContent.
        transaction
                .add(R.id.fl_content, mCareFragment)
                .commit();
    }

    public void initUserInfo() {
        User user = GlobalValue.getLocalUser();
        if (user == null)
            return;
        myname_tv.setText(user.getNickname());
        // A member status of 1 shows the expiry text; any other value empties the line.
        if (GlobalValue.getMemberStatus() == 1) {
            member_state_tv.setText(String.format("会员至 %s 到期",user.getExpireTime()));
        } else {
            member_state_tv.setText("");
        }
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // The avatar loads from the portrait URL, with the default avatar shown as placeholder.
        imageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .placeholder(R.drawable.default_avatar)
                .url(user.getPortrait())
                .imageView(civ_avatar)
                .build());
        if (BusinessUtils.isNeedPay()) {
            memberset_ll.setVisibility(View.VISIBLE);
            setline_view.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the space of the row and its divider in the layout.
            memberset_ll.setVisibility(View.INVISIBLE);
            setline_view.setVisibility(View.INVISIBLE);
        }

    }

    private void initListener() {
        mBottomBar.setOnTabClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The care tab swaps the content back to the care fragment. The personal tab opens
                // the location screen for the user's own entry and leaves the content as it is.
                if (v.getId() == R.id.ll_care) {
                    switchContent(mFragmentContent, mCareFragment);
                } else if (v.getId() == R.id.ll_personal) {
                    //跳转到自己的位置页面
                    LocationActivity.start(NewMainActivity.this, Friends.generateSelf());
                }
            }
        });
    }

    private void switchContent(Fragment from, Fragment to) {
        // Does nothing when the target is already shown; for example, tapping care while care is
        // showing starts no transaction.
        if (mFragmentContent != to) {
            mFragmentContent = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The animation direction depends on the type of the target fragment.
            if (to instanceof CareFragment) {
                transaction.setCustomAnimations(R.anim.cu_push_left_in, R.anim.cu_push_right_out);
            } else {
                transaction.setCustomAnimations(R.anim.cu_push_right_in, R.anim.cu_push_left_out);
            }
            //from:正在显示的fragment  to:下一个显示的fragment
            if (!to.isAdded()) {
                //如果 to fragment 没有被添加在Activity中
                transaction.hide(from).add(R.id.fl_content, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }


    @Override
    public void queryChannelSwitchSuccess(FunctionSwitch funcBean) {

    }

    @Override
    public void getTerminalIdSuccess() {
        LogUtils.e("获取TERMINAL_ID成功  ： " + SPUtils.getInstance().getLong("terminalId"));
        // Continues the start-up path that checkAgreeProtocol hands to initTrack, moving on to
        // permission handling.
        initPermission();
    }

    @Override
    public void detectionSuccess() {

    }

    @Override
    public void detectionFail() {

    }

    @Override
    public void loginSuccess(User user) {
        EventBus.getDefault().post(user, "loginSuccess");
    }

    public void loadUserCurrAddress(long terminalId, int position) {
        // The position goes along with the request. reGeCoderSuccess later passes an address with
        // a position to the care fragment's loadAddressSuccess.
        mPresenter.queryLatestPointStr(terminalId, position);
    }

    @Override
    public void reGeCoderSuccess(String address, int position) {
        ((NewCareFragment)mCareFragment).loadAddressSuccess(address,position);
    }

    public void requestPermission() {
        // Initializes SDKs and fetches a terminalId when none is stored. Permission handling then
        // follows only through getTerminalIdSuccess; when an id already exists, this method starts
        // nothing more itself.
        BusinessUtils.initSomeSdk(getApplicationContext());
        //本地没有terminalId时重新获取
        if (SPUtils.getInstance().getLong("terminalId") <= 0) {
            LogUtils.e("没有TERMINAL_ID ,初始化获取");
            mPresenter.initTrack();
        }
    }
}
