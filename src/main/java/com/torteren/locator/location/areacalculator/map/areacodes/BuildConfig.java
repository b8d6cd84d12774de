package com.torteren.locator.location.areacalculator.map.areacodes;

/** The build's constants, in the form the Android build tools generate (a debug build). */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
