/*
 * ButterKnife's binding for LocationActivity. The constructor looks up each required view under
 * source, assigns the six fields and attaches click listeners that all forward to onViewClicked.
 * The two tag views only get a listener and are not stored in the activity. unbind undoes this and
 * may run only once.
 */
package com.fensafen.ier.app.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.fensafen.ier.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * Stored so unbind can detach the listeners after the target's fields are cleared.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvViewTrackView;
  private View tvStartTimeTagView;
  private View tvEndTimeTagView;

  /**
   * Uses the window's decor view as the root, so every id is looked up in the whole activity
   * layout.
   */
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the stated type; the string names the field
    // in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    tvStartTimeView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap doesn't open two pickers or send two queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_track, "field 'mTvViewTrack' and method 'onViewClicked'");
    target.mTvViewTrack = Utils.castView(view, R.id.tv_view_track, "field 'mTvViewTrack'", TextView.class);
    tvViewTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tag has no field, so its view is only found to attach the same handler as its time
    // label.
    view = Utils.findRequiredView(source, R.id.tv_start_time_tag, "method 'onViewClicked'");
    tvStartTimeTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_tag, "method 'onViewClicked'");
    tvEndTimeTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // Makes a second unbind fail loudly rather than touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so it no longer holds the layout after unbinding.
    target.mMapView = null;
    target.mCivAvatar = null;
    target.mTvName = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvViewTrack = null;

    // Detaching each listener stops late clicks from reaching the unbound activity.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvViewTrackView.setOnClickListener(null);
    tvViewTrackView = null;
    tvStartTimeTagView.setOnClickListener(null);
    tvStartTimeTagView = null;
    tvEndTimeTagView.setOnClickListener(null);
    tvEndTimeTagView = null;
  }
}
