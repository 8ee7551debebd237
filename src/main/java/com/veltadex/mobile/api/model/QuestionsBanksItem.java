/*
 * Describes one question bank: its score figures, counts, duration, grade and title, plus a nested
 * UserBankStatistics, all mapped by Gson from snake_case keys. QuestionsBanksItems holds a list of
 * these. The copy constructor copies the Integer and String fields by reference, which is enough
 * because they are immutable. Only userStatistics is rebuilt, through its own copy constructor.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class QuestionsBanksItem {

    /**
     * Gson rejects a non-integral JSON number for an Integer field, so an average such as 72.5
     * makes deserialization fail instead of being rounded.
     */
    @SerializedName("average_score")
    private Integer averageScore;

    /**
     * No rule here ties delta to the other scores; it is stored as received.
     */
    @SerializedName("delta")
    private Integer delta;

    /**
     * Stored as a bare Integer, with no unit attached in this class.
     */
    @SerializedName("duration")
    private Integer duration;

    @SerializedName("grade")
    private Integer grade;

    @SerializedName("id")
    private Integer id;

    @SerializedName("median_score")
    private Integer medianScore;

    /**
     * passedNumber, passedScore and totalNumber are independent fields, and this class computes
     * none of them from another.
     */
    @SerializedName("passed_number")
    private Integer passedNumber;

    @SerializedName("passed_score")
    private Integer passedScore;

    @SerializedName("title")
    private String title;

    @SerializedName("total_number")
    private Integer totalNumber;

    /**
     * Holds the nested per-user figures, and is null when the key is absent.
     */
    @SerializedName("user_statistics")
    private UserBankStatistics userStatistics;

    public QuestionsBanksItem() {
    }

    public QuestionsBanksItem(QuestionsBanksItem questionsBanksItem) {
        this.averageScore = questionsBanksItem.getAverageScore();
        this.delta = questionsBanksItem.getDelta();
        this.duration = questionsBanksItem.getDuration();
        this.grade = questionsBanksItem.getGrade();
        this.id = questionsBanksItem.getId();
        this.medianScore = questionsBanksItem.getMedianScore();
        this.passedNumber = questionsBanksItem.getPassedNumber();
        this.passedScore = questionsBanksItem.getPassedScore();
        this.title = questionsBanksItem.getTitle();
        this.totalNumber = questionsBanksItem.getTotalNumber();
        // userStatistics goes to the UserBankStatistics copy constructor without a null check,
        // whereas the plain value fields above are shared.
        this.userStatistics = new UserBankStatistics(questionsBanksItem.getUserStatistics());
    }

    public Integer getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(Integer averageScore) {
        this.averageScore = averageScore;
    }

    public Integer getDelta() {
        return delta;
    }

    public void setDelta(Integer delta) {
        this.delta = delta;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMedianScore() {
        return medianScore;
    }

    public void setMedianScore(Integer medianScore) {
        this.medianScore = medianScore;
    }

    public Integer getPassedNumber() {
        return passedNumber;
    }

    public void setPassedNumber(Integer passedNumber) {
        this.passedNumber = passedNumber;
    }

    public Integer getPassedScore() {
        return passedScore;
    }

    public void setPassedScore(Integer passedScore) {
        this.passedScore = passedScore;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public UserBankStatistics getUserStatistics() {
        return userStatistics;
    }

    public void setUserStatistics(UserBankStatistics userStatistics) {
        this.userStatistics = userStatistics;
    }
}
