// Stand-in for WheelPicker (com.aigestudio.wheelpicker), a wheel selector library that no
// registry here serves. Written from how the app uses it: only the members the app calls.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;

import com.aigestudio.wheelpicker.WheelPicker;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/** The day wheel of a WheelDatePicker: the days of the chosen month. */
public class WheelDayPicker extends WheelPicker {

    private final WheelDatePicker owner;
    private int dayCount;

    WheelDayPicker(Context context, WheelDatePicker owner) {
        super(context);
        this.owner = owner;
    }

    /** Refills the wheel with the days of the month, keeping the day where it still exists. */
    void setYearAndMonth(int year, int month) {
        int days = YearMonth.of(year, month).lengthOfMonth();
        if (days == dayCount) {
            return;
        }
        List<Integer> list = new ArrayList<>();
        for (int d = 1; d <= days; d++) {
            list.add(d);
        }
        setData(list);
        dayCount = days;
    }

    void setSelectedDay(int day) {
        setSelectedItemPosition(day - 1, false);
    }

    int getCurrentDay() {
        return getCurrentItemPosition() + 1;
    }

    @Override
    protected void onItemSelected(int position) {
        owner.onWheelSelected();
    }
}
