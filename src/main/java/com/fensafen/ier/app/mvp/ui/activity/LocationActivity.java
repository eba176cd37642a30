/*
 * Shows a terminal's latest position on an AMap map and, on request, draws its track between two
 * chosen times. initData sets a default window ending now, picks the terminal id from the passed
 * Friends or from stored preferences, and asks mPresenter for the latest point, which returns
 * through showLocationOnMap. The track button checks login, then membership, and only then calls
 * queryHistoryTrack, whose result returns through drawTrackOnMap. mStartTime and mEndTime are
 * shared by the labels, the picker and the query. The MapView needs every lifecycle call forwarded
 * to it.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.TrackPoint;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.business.BusinessActivity;
import com.fensafen.ier.app.di.component.DaggerLocationComponent;
import com.fensafen.ier.app.mvp.contract.LocationContract;
import com.fensafen.ier.app.mvp.contract.LoginContract;
import com.fensafen.ier.app.mvp.model.entity.Friends;
import com.fensafen.ier.app.mvp.model.entity.User;
import com.fensafen.ier.app.mvp.presenter.LocationPresenter;
import com.fensafen.ier.app.mvp.presenter.LoginPresenter;
import com.fensafen.ier.app.util.BusinessUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements both view contracts so the same instance gets map callbacks from mPresenter and login
 * callbacks from mLoginPresenter.
 */
public class LocationActivity extends BusinessActivity<LocationPresenter> implements LocationContract.View, LoginContract.View {

    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_view_track)
    TextView mTvViewTrack;

    /**
     * Used only to start login pre-verification when the track button is tapped while logged out.
     */
    @Inject
    LoginPresenter mLoginPresenter;

    /**
     * Epoch milliseconds bounding the track query; the picker edits them and the two time labels
     * show them.
     */
    long mStartTime, mEndTime;
    /**
     * Stays 0 unless a friend id or a stored id is found in initData.
     */
    long mTerminalId;
    /**
     * Length of the default window in hours.
     */
    int mRange = 3;

    /**
     * Kept so the next location update can remove the old marker, which leaves one marker on the
     * map.
     */
    private Marker locationMarker;
    /**
     * Overlays from the last drawTrackOnMap call, removed at the start of the next call so tracks
     * don't pile up.
     */
    private List<Polyline> polylines = new LinkedList<>();
    private List<Marker> endMarkers = new LinkedList<>();

    /**
     * Null when the screen was opened without a "friend" extra, which means the user's own
     * location.
     */
    Friends mFriends;

    /**
     * Puts the friend under the "friend" key that initData reads back; the entry animation is
     * paired with the exit animation in finish.
     */
    public static void start(Activity act, Friends friends) {
        Intent intent = new Intent(act, LocationActivity.class);
        intent.putExtra("friend", friends);
        act.startActivity(intent);
        act.overridePendingTransition(R.anim.search_in, R.anim.activity_slide_out);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Registers this activity as both the location view and the login view, then injects
        // mPresenter and mLoginPresenter.
        DaggerLocationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .loginView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_location;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before its map is used.
        mMapView.onCreate(savedInstanceState);
        mEndTime = System.currentTimeMillis();
        // The product is computed in int before it is subtracted from the long; with mRange 3 it
        // is 3*60*60*1000 = 10,800,000 ms, so the window is the last three hours.
        mStartTime = mEndTime - mRange * 60 * 60 * 1000;
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // Must be read before renderData so the header shows either the friend or the local user.
        mFriends = getIntent().getParcelableExtra("friend");
        if (mFriends == null) {
            // Falls back to an empty portrait URL when no local user exists, so the placeholder
            // avatar shows.
            renderData(GlobalValue.getLocalUser() != null ? GlobalValue.getLocalUser().getPortrait() : "", "我");
            mTerminalId = SPUtils.getInstance().getLong("terminalId");
        } else {
            renderData(mFriends.getPortrait(), mFriends.getNickname());
            // Long.parseLong throws NumberFormatException if the id is not numeric; an empty id
            // leaves mTerminalId at 0.
            if (!TextUtils.isEmpty(mFriends.getTerminalId()))
                mTerminalId = Long.parseLong(mFriends.getTerminalId());
            // A friend entry that is the user's own uses the stored id, overriding the one parsed
            // above.
            if (mFriends.isSelf())
                mTerminalId = SPUtils.getInstance().getLong("terminalId");
            // Only the friend branch refreshes the label here; onResume refreshes it for both
            // cases.
            freshMemberStatus("");
        }
        Log.e("端id", "" + mTerminalId);
        // Sent even when mTerminalId is still 0; a result arrives through showLocationOnMap.
        mPresenter.queryLatestPoint(mTerminalId);

    }
    /**
     * Besides the EventBus delivery after a payment, it is called directly with an empty string
     * from initData and onResume.
     */
    @Subscriber(tag = "we_chat_pay_successful")
    public void freshMemberStatus(String payType) {
        // The track button doubles as a recharge button, so its label follows the membership
        // state.
        if (BusinessUtils.isNeedPay()){
            mTvViewTrack.setText("充值\n会员");
            return;
        }
        mTvViewTrack.setText("查看\n轨迹");
    }

    /**
     * Reads mStartTime and mEndTime, so it must run after they are set in initData.
     */
    private void renderData(String portrait, String name) {
        ArmsUtils.obtainAppComponentFromContext(this)
                .imageLoader()
                .loadImage(this, ImageConfigImpl
                        .builder()
                        .url(portrait)
                        .placeholder(R.drawable.default_avatar)
                        .imageView(mCivAvatar)
                        .build());
        mTvName.setText(name);
        mTvStartTime.setText(date2Str(new Date(mStartTime)));
        mTvEndTime.setText(date2Str(new Date(mEndTime)));
    }

    /**
     * A time label and its tag open the same picker; the picker tells start from end by the
     * clicked view's id.
     */
    @OnClick({R.id.tv_end_time, R.id.tv_start_time, R.id.tv_end_time_tag, R.id.tv_start_time_tag, R.id.tv_view_track})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
            case R.id.tv_end_time_tag:
            case R.id.tv_start_time:
            case R.id.tv_start_time_tag:
                showDataPicker(view);
                break;
            case R.id.tv_view_track:
                // The callback handed to BusinessUtils.isNotLogin starts
                // mLoginPresenter.mobPreVerify; a true result stops the click here, and a
                // successful login arrives in loginSuccess.
                if (BusinessUtils.isNotLogin(this, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        mLoginPresenter.mobPreVerify();
                        return true;
                    }
                })) {
                    return;
                }
                // Non-members are sent to PayActivity instead; on return onResume updates the
                // label.
                if (BusinessUtils.isNeedPay()) {
                    PayActivity.start(this);
                    return;
                }

                // The track query runs for an entry opened with a friend, or for the user's own
                // screen once it has a terminal id.
                if (mFriends != null || mTerminalId > 0) {
                    // The range is passed as chosen; the picker only keeps start no later than
                    // end.
                    mPresenter.queryHistoryTrack(mTerminalId, mStartTime, mEndTime);
                }
                break;
        }
    }

    @Override
    public void loginSuccess(User user) {
        // Other screens listen on the "loginSuccess" tag; unlike LoginActivity this screen stays
        // open afterwards.
        EventBus.getDefault().post(user, "loginSuccess");
        ArmsUtils.snackbarText("成功");
    }

    @Override
    protected void onResume() {
        // Refreshing here picks up a membership bought in PayActivity when the user comes back.
        mMapView.onResume();
        freshMemberStatus("");
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The MapView writes its own state into the same bundle after the activity's state.
        mMapView.onSaveInstanceState(bundle);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @Override
    public void finish() {
        super.finish();
        // Pairs the exit animation with the one set in start.
        overridePendingTransition(R.anim.anim_none, R.anim.search_out);
    }

    /**
     * The six true flags show year, month, day, hour, minute and second. The view passed to show
     * is the v that onTimeSelect receives, which is how the listener knows which bound to update.
     */
    public void showDataPicker(View view) {
        TimePickerBuilder timePickerBuilder =
                new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (v.getId() == R.id.tv_start_time || v.getId() == R.id.tv_start_time_tag) {
                            mStartTime = date.getTime();
                            mTvStartTime.setText(date2Str(new Date(mStartTime)));
                        } else {
                            mEndTime = date.getTime();
                            mTvEndTime.setText(date2Str(new Date(mEndTime)));
                        }

                    }
                }).setType(new boolean[]{true, true, true, true, true, true});
        Calendar calendar = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        if (view.getId() == R.id.tv_start_time || view.getId() == R.id.tv_start_time_tag) {
            calendar.setTimeInMillis(mEndTime);
            // Editing the start caps it at the current end, with no lower limit.
            timePickerBuilder.setRangDate(null, calendar);

            // The picker keeps the Calendars it is given, so the date has one of its own.
            date.setTimeInMillis(mStartTime);
            timePickerBuilder.setDate(date);
        } else {
            calendar.setTimeInMillis(mStartTime);
            // Editing the end keeps it at or after the current start, with no upper limit.
            timePickerBuilder.setRangDate(calendar, null);

            date.setTimeInMillis(mEndTime);
            timePickerBuilder.setDate(date);
        }

        timePickerBuilder.build().show(view);
    }

    public String date2Str(Date date) {
        // Year.month.day then 24-hour time with seconds, shared by both time labels.
        return TimeUtils.date2String(date, "yyyy.MM.dd HH:mm:ss");
    }

    @Override
    public void showLocationOnMap(LatLng point) {
        if (locationMarker != null) {
            locationMarker.remove();
        }
        //移动到中心位置
        mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(point, 14));
        MarkerOptions markerOptions = new MarkerOptions().position(point).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        locationMarker = mMapView.getMap().addMarker(markerOptions);

    }

    @Override
    public void drawTrackOnMap(List<Point> points, TrackPoint firstPoint, TrackPoint endPoint) {
        for (Marker marker : endMarkers) {
            marker.remove();
        }
        endMarkers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        PolylineOptions polyline = new PolylineOptions();
        polyline.color(Color.BLUE).width(20f);
        LatLng latLng;
        if (firstPoint != null && firstPoint.getLocation() != null) {
            latLng = new LatLng(firstPoint.getLocation().getLat(), firstPoint.getLocation().getLng());
            MarkerOptions mapMarker = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            endMarkers.add(mMapView.getMap().addMarker(mapMarker));
        }
        if (endPoint != null && endPoint.getLocation() != null) {
            latLng = new LatLng(endPoint.getLocation().getLat(), endPoint.getLocation().getLng());
            MarkerOptions mapMarker = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
            endMarkers.add(mMapView.getMap().addMarker(mapMarker));
        }

        for (Point point : points) {
            latLng = new LatLng(point.getLat(), point.getLng());
            polyline.add(latLng);
            boundsBuilder.include(latLng);
        }
        polylines.add(mMapView.getMap().addPolyline(polyline));
        // The second argument of newLatLngBounds is the padding in pixels around the bounds, not a
        // zoom level.
        mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 14));
    }


}
