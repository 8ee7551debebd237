package app.model2;

import f9.c_2;

/**
 * Sign-in counters. expectedDays has no getter, and continuousDays and totalDays are not checked
 * against each other here.
 */
public class SignInStatistics {
    @c_2("continuous_days")
    private Integer continuousDays;
    @c_2("expected_days")
    private Integer expectedDays;
    @c_2("is_signed_in")
    private Boolean signedIn;
    @c_2("total_days")
    private Integer totalDays;

    /**
     * 获取连续天数
     * @return
     */
    public Integer getContinuousDays() {
        return continuousDays;
    }

    /**
     * 是否已签到
     * @return
     */
    public Boolean isSignedIn() {
        return signedIn;
    }

    /**
     * 获取总天数
     * @return
     */
    public Integer getTotalDays() {
        return totalDays;
    }
}
