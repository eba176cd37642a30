/*
 * Shows a list of image URLs as a looping banner. A ViewPager runs over a fixed number of virtual
 * pages, and each page maps to an image by modulo; a row of dots marks the current image.
 * setImageResources builds the dots and the adapter and starts the timer. The timer advances one
 * page, and the page listener reschedules it each time scrolling settles. Touches delay advancing
 * and turn taps into image-index clicks, while loading each picture is left to the listener's
 * displayImage.
 */
package com.fensafen.ier.app.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fensafen.ier.app.R;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends LinearLayout {

	/**
	 * Values for setAutoShow; the timer is posted only when the setting equals YES.
	 */
	public static final String YES = "YES";

	public static final String NO = "NO";

	private int listSize;

	private ViewPager mAdvPager = null;
	private ImageCycleAdapter mAdvAdapter;
	private ImageView mImageView = null;
	private ViewGroup mGroup;
	int pointIndex = 0;
	private ImageView[] mImageViews = null;
	/**
	 * Starting virtual page, which leaves room to swipe backwards as well as forwards within the
	 * max_index pages the adapter reports.
	 */
	private int mImageIndex = 500;
	int max_index = 2000;
	private Handler mHandler = new Handler();
	private Context mContext;
	private String isAutoShow;

	int delay;

	/**
	 * Advances one page only if the last touch is older than delay. It never reposts itself: the
	 * next run is queued when the pager returns to idle or a touch ends.
	 */
	private Runnable mImageTimerTask = new Runnable() {
		@Override
		public void run() {
			if (System.currentTimeMillis() - recentTouchTime > delay) {
				mAdvPager.setCurrentItem(mAdvPager.getCurrentItem() + 1);
			}
		}
	};

	public BannerView(Context context) {
		super(context);
	}

	public BannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		delay = 3000;
		mContext = context;
		isAutoShow = YES;
		// Screen density, used to turn the dot sizes from dp into pixels.
		mScale = context.getResources().getDisplayMetrics().density;
		LayoutInflater.from(context).inflate(R.layout.ad_cycle_view, this);
		mAdvPager = findViewById(R.id.adv_pager);
		mAdvPager.addOnPageChangeListener(new GuidePageChangeListener());
		mGroup = findViewById(R.id.viewGroup);

		detector=new GestureDetectorCompat(mContext, new GestureDetector.SimpleOnGestureListener(){
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if (null != imageCycleViewListener) {
					// Reduces the virtual page to an image index, e.g. page 503 with 3 images
					// gives 2.
					imageCycleViewListener.onImageClick(mAdvPager.getCurrentItem() % listSize);
				}
				return super.onSingleTapUp(e);
			}
		});
	}

	private float mScale;
	ImageCycleViewListener imageCycleViewListener;
	GestureDetectorCompat detector;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Stamped on every event, even ones a child consumes, so the timer task skips advancing
		// while the user interacts.
		this.recentTouchTime = System.currentTimeMillis();
		detector.onTouchEvent(ev);
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			// Lifting the finger reschedules autoplay a full delay from now.
			startImageCycle();
		}
		return super.dispatchTouchEvent(ev);
	}


	/**
	 * The list must not be empty: its size becomes a modulo divisor, and dot 0 is lit without a
	 * check.
	 */
	public void setImageResources( List<String> res,  final ImageCycleViewListener imageCycleViewListener) {
		this.imageCycleViewListener = imageCycleViewListener;
		mGroup.removeAllViews();
		listSize = res.size();
		// The dots are rebuilt, so the lit dot starts again at the first.
		pointIndex = 0;

		final int smallLength = res.size();
		mImageViews = new ImageView[smallLength];
		for (int i = 0; i < smallLength; i++) {
			mImageView = new ImageView(mContext);

			// dp to px with rounding; at density 2.0, 8dp gives 16px, the padding 10px and the
			// right margin 20px.
			int layout_width_height = (int) (8 * mScale + 0.5f);
			int padding = (int) (5 * mScale + 0.5f);
			mImageView.setLayoutParams(new LayoutParams(layout_width_height, layout_width_height));
			mImageView.setPadding(padding, padding, padding, padding);
			LinearLayout.LayoutParams dotParams = (LayoutParams) mImageView.getLayoutParams();
			dotParams.rightMargin = (int) (10 * mScale + 0.5f);
			mImageView.setLayoutParams(dotParams);
			mImageViews[i] = mImageView;
			mImageViews[i].setBackgroundResource(R.drawable.banner_dot_unselector);
			mGroup.addView(mImageViews[i]);
		}
		mAdvAdapter = new ImageCycleAdapter(mContext, res, imageCycleViewListener);
		mAdvPager.setAdapter(mAdvAdapter);
		// Jumping to the middle page lets the first swipe go either way.
		mAdvPager.setCurrentItem(mImageIndex);
		mImageViews[pointIndex].setBackgroundResource(R.drawable.banner_dot_selector);
		startImageTimerTask();
	}

	public void startImageCycle() {
		startImageTimerTask();
	}

	public void stopImageCycle() {
		stopImageTimerTask();
	}

	/**
	 * 设置是否自动轮播
	 */
	public void setAutoShow(String isAutoShow) {
		this.isAutoShow = isAutoShow;
	}

	/**
	 * 开始轮播
	 */
	private void startImageTimerTask() {
		if (YES.equals(isAutoShow)) {
			// Removing any pending run first keeps at most one advance queued, however often this
			// is called.
			stopImageTimerTask();
			// 每隔 delay 毫秒切换一次图片
			mHandler.postDelayed(mImageTimerTask, delay);
		}
	}

	private void stopImageTimerTask() {
		mHandler.removeCallbacks(mImageTimerTask);
	}

	long recentTouchTime;

	private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			// Each settled scroll, manual or timed, queues the next advance, which keeps autoplay
			// going.
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				startImageTimerTask();
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			// Maps the virtual page to its dot, then swaps the lit dot and remembers it for the
			// next change.
			position = position % listSize;
			mImageViews[position].setBackgroundResource(R.drawable.banner_dot_selector);
			mImageViews[pointIndex].setBackgroundResource(R.drawable.banner_dot_unselector);
			pointIndex = position;
		}
	}


	private class ImageCycleAdapter extends PagerAdapter {


		private Context mContext;
		private List<String> mAdList = new ArrayList<>();
		private ImageCycleViewListener mImageCycleViewListener;
		private int currentPosition;
		private ArrayList<ImageView> mImageViewCacheList;

		public ImageCycleAdapter( Context context, List<String> adList, ImageCycleViewListener imageCycleViewListener) {
			mContext = context;
			mAdList = adList;
			mImageCycleViewListener = imageCycleViewListener;
			mImageViewCacheList = new ArrayList<ImageView>();
		}

		@Override
		public int getCount() {
			return max_index;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// Each page's key object is its ImageView itself.
			return view==obj;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			currentPosition = position;

			// The URL is picked by modulo, so every virtual page shows one of the listSize images.
			String imageUrl = mAdList.get(position % listSize);
			ImageView imageView;

			// Views dropped in destroyItem are reused first; a new one is built only when the
			// cache is empty.
			if (mImageViewCacheList.isEmpty()) {
				imageView = new ImageView(mContext);
				imageView.setAdjustViewBounds(true);
				imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			} else {
				imageView = mImageViewCacheList.remove(0);
			}
			container.addView(imageView);

			if (mImageCycleViewListener != null) {
				mImageCycleViewListener.displayImage(imageUrl, imageView);
			}

			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			ImageView imageView = (ImageView) object;
			container.removeView(imageView);
			// The detached view goes to the cache for the next instantiateItem.
			mImageViewCacheList.add(imageView);
		}

	}

	/**
	 * 轮播控件的监听事件
	 * 展示    产品业务实现
	 */
	public interface ImageCycleViewListener {

		/**
		 * 单击图片事件
		 * @param position 图片坐标
		 */
		public void onImageClick(int position);

		/**
		 *
		 * @param imageURL  图片播放的URL
		 * @param imageView
		 */
		public void displayImage(String imageURL, ImageView imageView);

	}

}
