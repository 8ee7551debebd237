/*
 * Sign-in reply parsed by Gson, combining base points and a multiple, an optional question, the
 * sign-in log id, a list of SignInStatus entries and a SignInStatistics summary.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SignInResult {
    @SerializedName("base_points")
    private Integer basePoints;
    /**
     * The multiple is returned as parsed; this class does not multiply it by basePoints.
     */
    @SerializedName("multiple")
    private Integer multiple;
    /**
     * Null when the reply carries no question key.
     */
    @SerializedName("question")
    private Question question;
    @SerializedName("sign_in_log_id")
    private Integer signInLogId;
    @SerializedName("sign_in_result")
    private List<SignInStatus> signInResult;
    @SerializedName("statistics")
    private SignInStatistics statistics;

    /**
     * 获取基本积分
     * @return
     */
    public Integer getBasePoints() {
        return basePoints;
    }

    /**
     * 获取倍数
     * @return
     */
    public Integer getMultiple() {
        return multiple;
    }

    /**
     * 获取问题
     * @return
     */
    public Question getQuestion() {
        return question;
    }

    /**
     * 获取签到日志号
     * @return
     */
    public Integer getSignInLogId() {
        return signInLogId;
    }

    /**
     * 获取签到结果
     * @return
     */
    public List<SignInStatus> getSignInResult() {
        return signInResult;
    }

    /**
     * 获取统计信息
     * @return
     */
    public SignInStatistics getStatistics() {
        return statistics;
    }
}
