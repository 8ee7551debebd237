package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Date of an on-this-day entry.
 */
public class DateItem {
    @SerializedName("year")
    private String year;
    @SerializedName("month")
    private String month;
    @SerializedName("day")
    private String day;
    @SerializedName("month_short")
    private String monthShort;

    public DateItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public DateItem(DateItem other) {
        if (other == null) {
            return;
        }
        this.year = other.getYear();
        this.month = other.getMonth();
        this.day = other.getDay();
        this.monthShort = other.getMonthShort();
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonthShort() {
        return monthShort;
    }

    public void setMonthShort(String monthShort) {
        this.monthShort = monthShort;
    }
}
