// Stand-in for WheelPicker (com.aigestudio.wheelpicker), a wheel selector library that no
// registry here serves. Written from how the app uses it: only the members the app calls.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/** The year wheel of a WheelDatePicker: the years from yearStart to yearEnd. */
public class WheelYearPicker extends WheelPicker {

    private int yearStart;
    private final WheelDatePicker owner;

    WheelYearPicker(Context context, WheelDatePicker owner) {
        super(context);
        this.owner = owner;
    }

    void setYearFrame(int start, int end) {
        int year = getCurrentYear();
        yearStart = start;
        List<Integer> years = new ArrayList<>();
        for (int y = start; y <= end; y++) {
            years.add(y);
        }
        setData(years);
        setSelectedYear(year);
    }

    void setSelectedYear(int year) {
        setSelectedItemPosition(year - yearStart, false);
    }

    int getCurrentYear() {
        return yearStart + getCurrentItemPosition();
    }

    @Override
    protected void onItemSelected(int position) {
        owner.onWheelSelected();
    }
}
