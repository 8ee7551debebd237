/*
 * Holds a user's statistics for one question bank as Gson reads them from JSON: practice count,
 * last and best scores, pass flag and rank. Every field is a boxed type or a String, so any key
 * missing from the JSON makes its getter return null rather than 0 or false; callers unboxing into
 * int or boolean must check for null first.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

// 用户在题库中的统计

public class UserBankStatistics {

    // 题库ID
    @SerializedName("bank_id")
    private Integer bankId;
    
    // 累计练习的次数
    @SerializedName("counter")
    private Integer counter;
    
    // 上次练习分数
    @SerializedName("last_score")
    private Integer lastScore;
    
    // 上次练习时间
    @SerializedName("last_score_at")
    private String lastScoreAt;
    
    // 最高分数
    @SerializedName("max_score")
    private Integer maxScore;
    
    // 是否已过关
    @SerializedName("passed")
    private Boolean passed;
    
    // 当前分数的排名
    @SerializedName("rank")
    private Integer rank;
    

    public UserBankStatistics() {
    }

    /**
     * Field-by-field copy; all seven values are immutable Integer, Boolean or String objects, so
     * sharing them with other gives the same result as a deep copy.
     */
    public UserBankStatistics(UserBankStatistics other) {
        this.bankId = other.getBankId();
        this.counter = other.getCounter();
        this.lastScore = other.getLastScore();
        this.lastScoreAt = other.getLastScoreAt();
        this.maxScore = other.getMaxScore();
        this.passed = other.getPassed();
        this.rank = other.getRank();
    }

    public Integer getBankId() {
        return this.bankId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }
    public Integer getCounter() {
        return this.counter;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }
    public Integer getLastScore() {
        return this.lastScore;
    }

    public void setLastScore(Integer lastScore) {
        this.lastScore = lastScore;
    }
    /**
     * lastScoreAt is passed through as the raw JSON string; no date parsing happens here.
     */
    public String getLastScoreAt() {
        return this.lastScoreAt;
    }

    public void setLastScoreAt(String lastScoreAt) {
        this.lastScoreAt = lastScoreAt;
    }
    public Integer getMaxScore() {
        return this.maxScore;
    }

    public void setMaxScore(Integer maxScore) {
        this.maxScore = maxScore;
    }
    public Boolean getPassed() {
        return this.passed;
    }

    public void setPassed(Boolean passed) {
        this.passed = passed;
    }
    public Integer getRank() {
        return this.rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

}
