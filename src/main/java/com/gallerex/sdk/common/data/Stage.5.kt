package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage : Comparable<Stage> {

    internal abstract var stageId: String?
    internal abstract var sortOrder: Int

    open var hideGalleRexLogo: Boolean = false

    open var customBottomLogoResourceId: Int? = null

    @Serializable
    sealed class CustomStage :
        Stage(),
        ContainsIsGuidanceEnabledSetting,
        ContainsLiveCaptureSetting,
        ContainsIsMLAssistantEnabledSetting,
        ContainsRetryLimitSetting {

        @Serializable
        data class OTP(
            override var isGuidanceEnabled: Boolean? = null,
            override var retryLimit: Int? = null,
            override var isMLAssistantEnabled: Boolean? = null,
            override var useLiveCaptureOnly: Boolean? = null,
            var mode: List<String>? = null
        ) : CustomStage() {
            /**
             * Declared in the body, so equals, hashCode and copy ignore it; a copy resets it to
             * 1100.
             */
            override var sortOrder: Int = 1100

            /**
             * Also outside the constructor: equality ignores it and copy resets it to null.
             */
            override var stageId: String? = null
        }
    }

}
