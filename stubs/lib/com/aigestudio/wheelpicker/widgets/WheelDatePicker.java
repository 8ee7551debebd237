// Stand-in for WheelPicker (com.aigestudio.wheelpicker), a wheel selector library that no
// registry here serves. Written from how the app uses it: only the members the app calls.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.icu.text.DateTimePatternGenerator;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Year, month and day wheels side by side, each followed by a label. When the user turns a wheel,
 * the day wheel is fitted to the month and the listener gets the chosen date.
 */
public class WheelDatePicker extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    private final WheelYearPicker yearPicker;
    private final WheelMonthPicker monthPicker;
    private final WheelDayPicker dayPicker;
    private final TextView textViewDay;
    private OnDateSelectedListener onDateSelectedListener;

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = new WheelYearPicker(context, this);
        monthPicker = new WheelMonthPicker(context, this);
        dayPicker = new WheelDayPicker(context, this);
        // Each wheel is labelled with the locale's name of its field.
        DateTimePatternGenerator names = DateTimePatternGenerator.getInstance(Locale.getDefault());
        addView(yearPicker);
        addView(label(names.getAppendItemName(DateTimePatternGenerator.YEAR)));
        addView(monthPicker);
        addView(label(names.getAppendItemName(DateTimePatternGenerator.MONTH)));
        addView(dayPicker);
        textViewDay = label(names.getAppendItemName(DateTimePatternGenerator.DAY));
        addView(textViewDay);

        LocalDate today = LocalDate.now();
        yearPicker.setYearFrame(1900, 2100);
        yearPicker.setSelectedYear(today.getYear());
        monthPicker.setSelectedMonth(today.getMonthValue());
        dayPicker.setYearAndMonth(today.getYear(), today.getMonthValue());
        dayPicker.setSelectedDay(today.getDayOfMonth());
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        return label;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public WheelYearPicker getWheelYearPicker() {
        return yearPicker;
    }

    public WheelMonthPicker getWheelMonthPicker() {
        return monthPicker;
    }

    public WheelDayPicker getWheelDayPicker() {
        return dayPicker;
    }

    public TextView getTextViewDay() {
        return textViewDay;
    }

    public void setYearFrame(int start, int end) {
        yearPicker.setYearFrame(start, end);
        fitDays();
    }

    public void setSelectedYear(int year) {
        yearPicker.setSelectedYear(year);
        fitDays();
    }

    private void fitDays() {
        dayPicker.setYearAndMonth(yearPicker.getCurrentYear(), monthPicker.getCurrentMonth());
    }

    /** The date the wheels show. */
    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getCurrentYear(), monthPicker.getCurrentMonth() - 1, dayPicker.getCurrentDay());
        return calendar.getTime();
    }

    void onWheelSelected() {
        fitDays();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(this, getCurrentDate());
        }
    }
}
