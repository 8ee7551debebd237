/*
 * Sign-in streak figures parsed by Gson: continuous days, expected days, total days and the
 * signed-in flag.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class SignInStatistics {
    @SerializedName("continuous_days")
    private Integer continuousDays;
    @SerializedName("expected_days")
    private Integer expectedDays;
    /**
     * The JSON key is_signed_in fills signedIn, which is read through isSignedIn and is null when
     * absent.
     */
    @SerializedName("is_signed_in")
    private Boolean signedIn;
    @SerializedName("total_days")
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
