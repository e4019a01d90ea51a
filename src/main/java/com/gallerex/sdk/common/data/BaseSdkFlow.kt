/*
 * Collects a verification flow's setup through chained calls, each returning the same builder.
 * Branding, event handler and workflow id are kept on this builder, while colors and language go
 * to SdkConfig instead. The global guidance, live capture, ML assistant, retry limit and country
 * values are kept as nullable fields. Each call that changes one of them, or the stage list,
 * reruns applyDefaults over the current stages.
 */
package com.gallerex.sdk.common.data

import com.gallerex.sdk.SdkConfig
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.presentation.theme.SdkColors

/**
 * The flow that the with* calls configure. The global guidance, live capture, ML assistant, retry
 * limit and country settings fill in what each stage leaves unset, in whichever order the stages
 * and the settings are given.
 */
class BaseSdkFlow : SdkFlow {
    /**
     * Readable by anyone but replaced only through setStages, which also reapplies the stored
     * globals.
     */
    var stages: List<Stage> = emptyList()
        private set
    var customLogoResourceId: Int? = null
        private set
    var brandTextResourceId: Int? = null
        private set
    var brandTextString: String? = null
        private set
    var isGalleRexLogoHidden: Boolean = false
        private set
    var isEventHandlerEnabled: Boolean = false
        private set
    var isWhiteLabeled: Boolean = false
        private set
    /**
     * Defaults to a no-op, so events can be passed to it even when no handler was given.
     */
    var customEventCallback: (AnalyticsEvent) -> Unit = {}
        private set
    var workflowId: String? = null
        private set

    /**
     * Null means the host never gave the setting, and applyDefaults then leaves stages alone for
     * it.
     */
    private var isGuidanceEnabled: Boolean? = null
    private var useLiveCaptureOnly: Boolean? = null
    private var isMLAssistantEnabled: Boolean? = null
    private var retryLimit: Int? = null
    private var countries: Set<Country>? = null

    /**
     * Colors are written to SdkConfig rather than kept on this builder.
     */
    override fun setCustomColors(customColors: SdkColors?) = apply { SdkConfig.colors = customColors }

    override fun enableWhiteLabeling(enable: Boolean) = apply { isWhiteLabeled = enable }

    override fun hideGalleRexLogo(hide: Boolean) = apply { isGalleRexLogoHidden = hide }

    override fun setBrandText(resourceId: Int) = apply { brandTextResourceId = resourceId }

    override fun setBrandText(brandString: String) = apply { brandTextString = brandString }

    override fun setBrandLogo(resourceId: Int) = apply { customLogoResourceId = resourceId }

    /**
     * This and the next three setters store their value, then push it to every stage already set.
     */
    override fun liveCapture(enable: Boolean) = apply { useLiveCaptureOnly = enable; applyDefaults() }

    override fun enableMlAssistant(enable: Boolean) = apply { isMLAssistantEnabled = enable; applyDefaults() }

    override fun showGuidance(enable: Boolean) = apply { isGuidanceEnabled = enable; applyDefaults() }

    override fun retryLimit(count: Int) = apply { retryLimit = count; applyDefaults() }

    /**
     * The new list replaces the old one, and the globals stored so far are applied to it at once.
     */
    override fun setStages(vararg stages: Stage) = apply { this.stages = stages.toList(); applyDefaults() }

    override fun setCountries(vararg countries: Country) = apply { this.countries = countries.toEnumSet(); applyDefaults() }

    override fun setWorkFlowId(workflowId: String) = apply { this.workflowId = workflowId }

    override fun setLanguage(language: SdkLanguage) = apply { SdkConfig.language = language }

    /**
     * The callback is replaced even when enable is false; the flag alone says whether it is used.
     */
    override fun withEventHandler(enable: Boolean, eventCallback: (AnalyticsEvent) -> Unit) = apply {
        isEventHandlerEnabled = enable
        customEventCallback = eventCallback
    }

    /**
     * Only a CustomStage takes the guidance, live capture, ML assistant and retry limit values.
     * Any stage implementing ContainsCountriesList takes the countries. For example,
     * showGuidance(false) followed by setStages(a, b) calls a and b with false, but no retry limit
     * call is made because retryLimit is still null.
     */
    private fun applyDefaults() {
        for (stage in stages) {
            if (stage is Stage.CustomStage) {
                isGuidanceEnabled?.let(stage::setIsGuidanceEnabledIfNotSpecified)
                useLiveCaptureOnly?.let(stage::setUseLiveCaptureOnlyIfNotSpecified)
                isMLAssistantEnabled?.let(stage::setUseMLAssistantGlobalSettingIfNotSpecified)
                retryLimit?.let(stage::setUseRetryLimitGlobalSettingIfNotSpecified)
            }
            if (stage is ContainsCountriesList) countries?.let(stage::setDefaultCountryListIfCustomNotSpecified)
        }
    }

    /**
     * A flow that can't start; the message reaches the host in a Result.Error.
     */
    sealed class GalleRexSDKException(message: String) : Exception(message) {
        /**
         * These are singletons, so any two instances of the same error are equal.
         */
        data object DuplicateStages : GalleRexSDKException("Every stage but Document may be given only once")
        data object ConflictingStages : GalleRexSDKException("SelfiePhoto and SelfieVideo stages can't be used together")
        data object InvalidWorkflowSession : GalleRexSDKException("No session could be created for this workflow")
    }
}
