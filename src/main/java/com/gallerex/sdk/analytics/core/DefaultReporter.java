/*
 * Builds DisplayData from the app context's resources: the physical diagonal, the pixel width and
 * height, the density in dpi and a landscape flag.
 */
package com.gallerex.sdk.analytics.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.gallerex.sdk.SdkContextHolder;

/**
 * Reads the application's display metrics; the diagonal is in inches.
 */
public final class DefaultReporter implements Reporter {
    @Override
    public DisplayData getDisplayData() {
        Resources resources = SdkContextHolder.getAppContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // xdpi and ydpi give physical pixels per inch on each axis. For example, 1080 px at 400
        // xdpi is 2.7 in and 2400 px at 400 ydpi is 6.0 in, which gives a diagonal of about 6.58
        // in.
        double widthInches = metrics.widthPixels / (double) metrics.xdpi;
        double heightInches = metrics.heightPixels / (double) metrics.ydpi;
        return new DisplayData(
            Math.sqrt(widthInches * widthInches + heightInches * heightInches),
            metrics.widthPixels,
            metrics.heightPixels,
            metrics.densityDpi,
            resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
        );
    }
}
