/*
 * Date parts decoded by Gson, each kept as a string.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class DateInfo {
    /**
     * Day, month and year arrive as strings, so any arithmetic needs parsing first. month_short
     * has no getter.
     */
    @SerializedName("day") private String day;
    @SerializedName("month") private String month;
    @SerializedName("month_short") private String monthShort;
    @SerializedName("year") private String year;

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }
}
