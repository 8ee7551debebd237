package com.veltadex.mobile;

/**
 * The build constants the Android Gradle plugin generates for the app (this build is Maven's): a
 * development build (DEBUG) of the version the API headers name.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String VERSION_NAME = "2.0.20";
}
