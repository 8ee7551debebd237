package app.model2;

import f9.JsonKey;

/**
 * The date parts are Strings, not numbers, so callers must parse them. monthShort has no getter.
 */
@SuppressWarnings("unused")
public class DateInfo {
    @JsonKey("day") private String day;
    @JsonKey("month") private String month;
    @JsonKey("month_short") private String monthShort;
    @JsonKey("year") private String year;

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
