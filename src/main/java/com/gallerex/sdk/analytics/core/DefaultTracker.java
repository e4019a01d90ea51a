package com.gallerex.sdk.analytics.core;

import android.os.Build;

/**
 * Reads the OS release, the brand and the model from android.os.Build.
 */
public final class DefaultTracker implements Tracker {
    @Override
    public String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getBuildBrand() {
        return Build.BRAND;
    }

    @Override
    public String getBuildModel() {
        return Build.MODEL;
    }
}
