/*
 * Declares what a host app can set before a session starts: branding by resource id or literal
 * text, countries, colors, language, an analytics event callback, feature switches, a retry limit,
 * stages and a workflow id.
 */
package com.gallerex.sdk;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.gallerex.sdk.analytics.service.AnalyticsEvent;
import com.gallerex.sdk.common.data.ClientAuth;
import com.gallerex.sdk.common.data.Country;
import com.gallerex.sdk.common.data.SdkLanguage;
import com.gallerex.sdk.common.data.Stage;
import com.gallerex.sdk.presentation.theme.LookAndFeel;
import com.gallerex.sdk.presentation.theme.SdkColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The builder's calls: each with* returns the builder, so a session is configured in one chain
 * that ends with start.
 */
public interface SdkMarker {
    void start(ClientAuth clientAuth);

    /**
     * The resource annotations let lint check that the int names a drawable resource here and a
     * string resource in the overload below.
     */
    SdkMarker withBrandLogo(@DrawableRes int resourceId);

    SdkMarker withBrandText(@StringRes int resourceId);

    SdkMarker withBrandText(String brandString);

    /**
     * Varargs, so a call with no countries compiles and passes an empty array.
     */
    SdkMarker withCountries(Country... countries);

    SdkMarker withCustomColors(SdkColors customColors);

    SdkMarker withCustomLanguage(SdkLanguage sdkLanguage);

    SdkMarker withEventHandler(boolean enable, Function1<? super AnalyticsEvent, Unit> eventCallback);

    SdkMarker withGuidance(boolean enable);

    SdkMarker withHiddenGalleRexLogo(boolean hide);

    SdkMarker withLiveCapture(boolean enable);

    SdkMarker withLookAndFeel(LookAndFeel lookAndFeel);

    SdkMarker withMlAssistant(boolean enable);

    SdkMarker withRetryLimit(int count);

    /**
     * The first Stage is a separate parameter, so a caller must name at least one stage.
     */
    SdkMarker withStages(Stage stage, Stage... stages);

    SdkMarker withWhitelabel(boolean enable);

    SdkMarker withWorkflowId(String workflowId);
}
