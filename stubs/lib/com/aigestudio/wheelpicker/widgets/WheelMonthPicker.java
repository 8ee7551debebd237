// Stand-in for WheelPicker (com.aigestudio.wheelpicker), a wheel selector library that no
// registry here serves. Written from how the app uses it: only the members the app calls.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/** The month wheel of a WheelDatePicker: 1 to 12. */
public class WheelMonthPicker extends WheelPicker {

    private final WheelDatePicker owner;

    WheelMonthPicker(Context context, WheelDatePicker owner) {
        super(context);
        this.owner = owner;
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m);
        }
        setData(months);
    }

    void setSelectedMonth(int month) {
        setSelectedItemPosition(month - 1, false);
    }

    int getCurrentMonth() {
        return getCurrentItemPosition() + 1;
    }

    @Override
    protected void onItemSelected(int position) {
        owner.onWheelSelected();
    }
}
