/*
 * Declares a fluent contract for configuring an SDK flow. Each setter returns SdkFlow so calls can
 * be chained, covering colours, branding, capture options, retries, stages, countries, workflow
 * id, language and an analytics event callback.
 */
package com.gallerex.sdk.common.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.presentation.theme.SdkColors

interface SdkFlow {
    fun setCustomColors(customColors: SdkColors?): SdkFlow
    fun enableWhiteLabeling(enable: Boolean): SdkFlow
    fun hideGalleRexLogo(hide: Boolean): SdkFlow
    fun setBrandText(@StringRes resourceId: Int): SdkFlow
    fun setBrandText(brandString: String): SdkFlow
    fun setBrandLogo(@DrawableRes resourceId: Int): SdkFlow
    fun liveCapture(enable: Boolean): SdkFlow
    fun enableMlAssistant(enable: Boolean): SdkFlow
    fun showGuidance(enable: Boolean): SdkFlow
    fun retryLimit(count: Int): SdkFlow
    /**
     * The vararg parameters let any number of stages or countries be passed in one call.
     */
    fun setStages(vararg stages: Stage): SdkFlow
    fun setCountries(vararg countries: Country): SdkFlow
    fun setWorkFlowId(workflowId: String): SdkFlow
    fun setLanguage(language: SdkLanguage): SdkFlow
    fun withEventHandler(enable: Boolean, eventCallback: (AnalyticsEvent) -> Unit): SdkFlow
}
