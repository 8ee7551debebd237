package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Date of an on-this-day entry.
 */
public class DateItem {
    @SerializedName("year")
    private Integer year;
    @SerializedName("month")
    private Integer month;
    @SerializedName("day")
    private Integer day;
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

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getMonthShort() {
        return monthShort;
    }

    public void setMonthShort(String monthShort) {
        this.monthShort = monthShort;
    }
}
