/*
 * Describes a launch image entry that Gson deserializes: content, link, position, validity and
 * mini-program objects, grouped with an Integer id. HomePageSettingItem holds two of these, and
 * its copy constructor calls the copy constructor here for each one.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class LaunchImageItem {

    @SerializedName("content")
    private ContentItem content;

    /**
     * Stays null when the JSON has no id key, because Gson leaves unmatched fields at their
     * defaults.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("launch_mini_program")
    private LaunchMiniProgramItem launchMiniProgram;

    @SerializedName("linked")
    private LinkedItem linked;

    @SerializedName("position")
    private PositionItem position;

    @SerializedName("valid_at")
    private ValidAtItem validAt;

    public LaunchImageItem() {
    }

    /**
     * Each nested object goes straight to its type's copy constructor, including when it is null,
     * so the result depends on how each of those constructors handles null. id is a shared Integer
     * reference, which is harmless because Integer is immutable.
     */
    public LaunchImageItem(LaunchImageItem launchImageItem) {
        this.content = new ContentItem(launchImageItem.getContent());
        this.id = launchImageItem.getId();
        this.launchMiniProgram = new LaunchMiniProgramItem(launchImageItem.getLaunchMiniProgram());
        this.linked = new LinkedItem(launchImageItem.getLinked());
        this.position = new PositionItem(launchImageItem.getPosition());
        this.validAt = new ValidAtItem(launchImageItem.getValidAt());
    }

    public ContentItem getContent() {
        return content;
    }

    public void setContent(ContentItem content) {
        this.content = content;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public LaunchMiniProgramItem getLaunchMiniProgram() {
        return launchMiniProgram;
    }

    public void setLaunchMiniProgram(LaunchMiniProgramItem launchMiniProgram) {
        this.launchMiniProgram = launchMiniProgram;
    }

    public LinkedItem getLinked() {
        return linked;
    }

    public void setLinked(LinkedItem linked) {
        this.linked = linked;
    }

    public PositionItem getPosition() {
        return position;
    }

    public void setPosition(PositionItem position) {
        this.position = position;
    }

    public ValidAtItem getValidAt() {
        return validAt;
    }

    public void setValidAt(ValidAtItem validAt) {
        this.validAt = validAt;
    }
}
