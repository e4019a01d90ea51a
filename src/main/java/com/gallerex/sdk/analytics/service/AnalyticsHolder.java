/*
 * Static slot for the Segment Analytics client; it is null until assigned.
 */
package com.gallerex.sdk.analytics.service;

import com.segment.analytics.Analytics;

public abstract class AnalyticsHolder {

    public static Analytics analytics;
}
