package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

/**
 * A stage of a journey flow.
 */
@Serializable
sealed class Stage : Comparable<Stage> {
    internal var hideGalleRexLogo = false

    internal var customBottomLogoResourceId: Int? = null

    /**
     * Sorting order of this stage.
     */
    internal abstract var sortOrder: Int

    /**
     * ID of this stage.
     */
    internal abstract var stageId: String?

    // Welcome comes first, then user consent, then custom stages, and Complete comes last.
    override fun compareTo(other: Stage) = when {
        this is DefaultStage.Welcome -> -1
        this is DefaultStage.Complete -> 1
        // User consent sorts after Welcome and before every other stage.
        this is DefaultStage.UserConsent && other is DefaultStage.Welcome -> 1
        this is DefaultStage.UserConsent -> -1
        (this is CustomStage &&
                (other is DefaultStage.UserConsent || other is DefaultStage.Welcome)) -> 1
        // Two custom stages compare as 0, so sortOrder is not consulted here and a stable sort
        // keeps them in their given order.
        this is CustomStage &&
                other is DefaultStage.Complete -> -1
        else -> 0
    }

    /**
     * A stage whose capture settings can be customized.
     */
    @Serializable
    sealed class CustomStage : Stage(), ContainsIsGuidanceEnabledSetting, ContainsLiveCaptureSetting,
        ContainsIsMLAssistantEnabledSetting, ContainsRetryLimitSetting {
        internal abstract var isGuidanceEnabled: Boolean?
        internal abstract var useLiveCaptureOnly: Boolean?
        internal abstract var isMLAssistantEnabled: Boolean?
        internal abstract var retryLimit: Int?

        override fun setIsGuidanceEnabledIfNotSpecified(isGuidanceEnabledByDefault: Boolean) {
            // Only an unset value takes the global default, so a per-stage choice always wins.
            if (isGuidanceEnabled == null) {
                isGuidanceEnabled = isGuidanceEnabledByDefault
            }
        }

        override fun setUseLiveCaptureOnlyIfNotSpecified(isLiveCaptureOnlyByDefault: Boolean) {
            if (useLiveCaptureOnly == null) {
                useLiveCaptureOnly = isLiveCaptureOnlyByDefault
            }
        }

        override fun setUseMLAssistantGlobalSettingIfNotSpecified(isMLAssistantEnabledByDefault: Boolean) {
            if (isMLAssistantEnabled == null) {
                isMLAssistantEnabled = isMLAssistantEnabledByDefault
            }
        }

        override fun setUseRetryLimitGlobalSettingIfNotSpecified(retryLimitDefault: Int) {
            // Unlike the other defaults, this replaces only a negative limit; a null limit stays
            // null and zero or positive limits are kept.
            if (retryLimit != null && retryLimit!! < 0) {
                retryLimit = retryLimitDefault
            }
        }

        /**
         * Configuration for the address capture stage.
         *
         * @property useAutoComplete whether address auto-completion is used.
         *
         * @property allowedCountries if provided, this will limit the countries to choose from.
         */
        @Serializable
        class AddressCapture(
            val useAutoComplete: Boolean = false,
            val allowedCountries: Set<Country>? = null,
        ) : CustomStage() {
            /**
             * Stored per instance and mutable, so callers may reorder this stage.
             */
            override var sortOrder: Int = 800
            override var retryLimit: Int? = null
            override var isMLAssistantEnabled: Boolean? = null
            override var useLiveCaptureOnly: Boolean? = null
            override var isGuidanceEnabled: Boolean? = null
            override var stageId: String? = null

            /**
             * See [AddressCapture].
             *
             * @param countries the countries to allow.
             */
            constructor(useAutoComplete: Boolean, vararg countries: Country)
                    : this(useAutoComplete, countries.toEnumSet())

            /**
             * Any two AddressCapture stages are equal whatever their useAutoComplete or
             * allowedCountries, so sets and lookups treat them as one stage.
             */
            override fun equals(other: Any?): Boolean {
                return other is AddressCapture
            }

        }
    }

}
