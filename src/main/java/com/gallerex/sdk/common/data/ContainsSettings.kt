package com.gallerex.sdk.common.data

/**
 * The per-stage settings that the flow's global settings fill in where a stage leaves them unset.
 */
interface ContainsIsGuidanceEnabledSetting {
    fun setIsGuidanceEnabledIfNotSpecified(isGuidanceEnabledByDefault: Boolean)
}

interface ContainsLiveCaptureSetting {
    fun setUseLiveCaptureOnlyIfNotSpecified(isLiveCaptureOnlyByDefault: Boolean)
}

interface ContainsIsMLAssistantEnabledSetting {
    fun setUseMLAssistantGlobalSettingIfNotSpecified(isMLAssistantEnabledByDefault: Boolean)
}

interface ContainsRetryLimitSetting {
    fun setUseRetryLimitGlobalSettingIfNotSpecified(retryLimitDefault: Int)
}

interface ContainsCountriesList {
    fun setDefaultCountryListIfCustomNotSpecified(countries: Set<Country>)
}
