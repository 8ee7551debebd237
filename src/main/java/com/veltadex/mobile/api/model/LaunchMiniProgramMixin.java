/*
 * Wraps one LaunchMiniProgramItem under the launch_mini_program key, which is the same key and
 * type that LaunchImageItem declares.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class LaunchMiniProgramMixin {

    @SerializedName("launch_mini_program")
    private LaunchMiniProgramItem launchMiniProgram;

    public LaunchMiniProgramMixin() {
    }

    /**
     * The nested item goes to its copy constructor without a null check first.
     */
    public LaunchMiniProgramMixin(LaunchMiniProgramMixin launchMiniProgramMixin) {
        this.launchMiniProgram = new LaunchMiniProgramItem(launchMiniProgramMixin.getLaunchMiniProgram());
    }

    public LaunchMiniProgramItem getLaunchMiniProgram() {
        return launchMiniProgram;
    }

    public void setLaunchMiniProgram(LaunchMiniProgramItem launchMiniProgram) {
        this.launchMiniProgram = launchMiniProgram;
    }
}
