/** Stand-in for Android-PickerView (not served by any registry): a dialog of wheels (年 月 日 时 分 秒) within the range; 确定 calls onTimeSelect. */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    private final Calendar mDate;
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate, Calendar date) {
        this.mContext = context;
        this.mListener = listener;
        this.mType = type;
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        this.mDate = clamp(date);
    }

    /**
     * Only the year wheel follows the range here, and the pick is clamped on 确定; PickerView
     * narrows months and days at the range ends.
     */
    public void show(View v) {
        int[] min = {mStartDate == null ? 1900 : mStartDate.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {mEndDate == null ? 2100 : mEndDate.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = new NumberPicker(mContext);
            picker.setMinValue(min[i]);
            picker.setMaxValue(max[i]);
            picker.setValue(mDate.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> updateDays());
            TextView label = new TextView(mContext);
            label.setText(LABELS[i]);
            int visibility = mType[i] ? View.VISIBLE : View.GONE;
            picker.setVisibility(visibility);
            label.setVisibility(visibility);
            row.addView(picker);
            row.addView(label);
            mPickers[i] = picker;
        }
        updateDays();
        new AlertDialog.Builder(mContext)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> mListener.onTimeSelect(getTime(), v))
                .show();
    }

    private Calendar read(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mPickers[0].getValue(), mPickers[1].getValue() - 1, day,
                mPickers[3].getValue(), mPickers[4].getValue(), mPickers[5].getValue());
        return calendar;
    }

    private void updateDays() {
        mPickers[2].setMaxValue(read(1).getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date getTime() {
        return clamp(read(mPickers[2].getValue())).getTime();
    }

    private Calendar clamp(Calendar calendar) {
        if (mStartDate != null && calendar.before(mStartDate)) {
            return (Calendar) mStartDate.clone();
        }
        if (mEndDate != null && calendar.after(mEndDate)) {
            return (Calendar) mEndDate.clone();
        }
        return calendar;
    }
}
