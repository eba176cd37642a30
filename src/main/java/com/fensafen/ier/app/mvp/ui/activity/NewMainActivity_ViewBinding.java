/*
 * Binds views from NewMainActivity's layout to the activity's fields and sends clicks on thirteen
 * of them to the activity's single onClick method; unbind undoes all of this. The constructor
 * looks up each id under a source view and stores the result in the target field. For a clickable
 * view it also keeps the raw View in a private field here, so that unbind can detach its listener
 * later. Construction runs on the UI thread after the activity's layout exists, and unbind must
 * follow once, because a second call throws.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensafen.ier.app.R;
import com.fensafen.ier.app.mvp.ui.widget.MainBottomBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind's null
   * check relies on it to detect a repeat call.
   */
  private NewMainActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners. unbind nulls the target's
   * fields before it reads these, so it cannot reach the views through the target.
   */
  private View mMyNameView;
  private View mMemberSetView;
  private View mDingWeiSetView;
  private View mXiaoXiView;
  private View mGerenView;
  private View mDaoTiXingView;
  private View mKefuView;
  private View mQuanXianView;
  private View mUserAuthView;
  private View mYinSiView;
  private View mCancelUserView;
  private View mExitLoginView;
  private View mShareView;

  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target) {
    // Uses the window's decor view as the lookup root, so an id anywhere in the activity's window
    // tree can be found. The layout must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
    this.target = target;

    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", MainBottomBar.class);
    target.maindrawaer = Utils.findRequiredViewAsType(source, R.id.maindrawaer, "field 'maindrawaer'", DrawerLayout.class);
    // Scratch variable reused for every clickable view. Each one is fetched as a plain View first,
    // so the same instance can be cast into the target field, kept in a private field and given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.myname_tv, "field 'myname_tv' and method 'onClick'");
    target.myname_tv = Utils.castView(view, R.id.myname_tv, "field 'myname_tv'", TextView.class);
    mMyNameView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap reaches onClick only once. The flag is shared, so it also blocks
    // clicks on the other bound views during that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen clickable views call the same onClick. The activity receives the clicked
        // view as p0 and can tell the sources apart only through it.
        target.onClick(p0);
      }
    });
    // Display-only views get no listener and no private field here; unbind only nulls their target
    // fields.
    target.member_state_tv = Utils.findRequiredViewAsType(source, R.id.member_state_tv, "field 'member_state_tv'", TextView.class);
    target.civ_avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civ_avatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.memberset_ll, "field 'memberset_ll' and method 'onClick'");
    target.memberset_ll = Utils.castView(view, R.id.memberset_ll, "field 'memberset_ll'", LinearLayout.class);
    mMemberSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingweiset_ll, "field 'dingweiset_ll' and method 'onClick'");
    target.dingweiset_ll = Utils.castView(view, R.id.dingweiset_ll, "field 'dingweiset_ll'", LinearLayout.class);
    mDingWeiSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoxi_rl, "field 'xiaoxi_rl' and method 'onClick'");
    target.xiaoxi_rl = Utils.castView(view, R.id.xiaoxi_rl, "field 'xiaoxi_rl'", RelativeLayout.class);
    mXiaoXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_rl, "field 'geren_rl' and method 'onClick'");
    target.geren_rl = Utils.castView(view, R.id.geren_rl, "field 'geren_rl'", RelativeLayout.class);
    mGerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dadaotixing_rl, "field 'dadaotixing_rl' and method 'onClick'");
    target.dadaotixing_rl = Utils.castView(view, R.id.dadaotixing_rl, "field 'dadaotixing_rl'", RelativeLayout.class);
    mDaoTiXingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_rl, "field 'kefu_rl' and method 'onClick'");
    target.kefu_rl = Utils.castView(view, R.id.kefu_rl, "field 'kefu_rl'", RelativeLayout.class);
    mKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanxian_rl, "field 'quanxian_rl' and method 'onClick'");
    target.quanxian_rl = Utils.castView(view, R.id.quanxian_rl, "field 'quanxian_rl'", RelativeLayout.class);
    mQuanXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userautn_rl, "field 'userautn_rl' and method 'onClick'");
    target.userautn_rl = Utils.castView(view, R.id.userautn_rl, "field 'userautn_rl'", RelativeLayout.class);
    mUserAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi_rl, "field 'yinsi_rl' and method 'onClick'");
    target.yinsi_rl = Utils.castView(view, R.id.yinsi_rl, "field 'yinsi_rl'", RelativeLayout.class);
    mYinSiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.canceluser_rl, "field 'canceluser_rl' and method 'onClick'");
    target.canceluser_rl = Utils.castView(view, R.id.canceluser_rl, "field 'canceluser_rl'", RelativeLayout.class);
    mCancelUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // setline_view is bound as a plain View, with no cast and no listener.
    target.setline_view = Utils.findRequiredView(source, R.id.setline_view, "field 'setline_view'");
    view = Utils.findRequiredView(source, R.id.exitlogin_ll, "field 'exitlogin_ll' and method 'onClick'");
    target.exitlogin_ll = Utils.castView(view, R.id.exitlogin_ll, "field 'exitlogin_ll'", LinearLayout.class);
    mExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ll, "field 'share_ll' and method 'onClick'");
    target.share_ll = Utils.castView(view, R.id.share_ll, "field 'share_ll'", LinearLayout.class);
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and clears the field first, so a second call finds null and
    // throws instead of touching the views again.
    NewMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding these views. The activity must not
    // read them after unbind.
    target.mFlContent = null;
    target.mBottomBar = null;
    target.maindrawaer = null;
    target.myname_tv = null;
    target.member_state_tv = null;
    target.civ_avatar = null;
    target.memberset_ll = null;
    target.dingweiset_ll = null;
    target.xiaoxi_rl = null;
    target.geren_rl = null;
    target.dadaotixing_rl = null;
    target.kefu_rl = null;
    target.quanxian_rl = null;
    target.userautn_rl = null;
    target.yinsi_rl = null;
    target.canceluser_rl = null;
    target.setline_view = null;
    target.exitlogin_ll = null;
    target.share_ll = null;

    // Removes each listener before dropping the reference, so the view no longer keeps the
    // anonymous listener, and through it the activity, reachable.
    mMyNameView.setOnClickListener(null);
    mMyNameView = null;
    mMemberSetView.setOnClickListener(null);
    mMemberSetView = null;
    mDingWeiSetView.setOnClickListener(null);
    mDingWeiSetView = null;
    mXiaoXiView.setOnClickListener(null);
    mXiaoXiView = null;
    mGerenView.setOnClickListener(null);
    mGerenView = null;
    mDaoTiXingView.setOnClickListener(null);
    mDaoTiXingView = null;
    mKefuView.setOnClickListener(null);
    mKefuView = null;
    mQuanXianView.setOnClickListener(null);
    mQuanXianView = null;
    mUserAuthView.setOnClickListener(null);
    mUserAuthView = null;
    mYinSiView.setOnClickListener(null);
    mYinSiView = null;
    mCancelUserView.setOnClickListener(null);
    mCancelUserView = null;
    mExitLoginView.setOnClickListener(null);
    mExitLoginView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
  }
}
