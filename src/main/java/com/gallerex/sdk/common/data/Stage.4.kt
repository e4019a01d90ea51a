package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage: Comparable<Stage> {
    open var hideGalleRexLogo: Boolean = false

    open var customBottomLogoResourceId: Int? = null

    @Serializable
    abstract class CustomStage:
            Stage(),
            ContainsIsGuidanceEnabledSetting,
            ContainsLiveCaptureSetting,
            ContainsIsMLAssistantEnabledSetting,
            ContainsRetryLimitSetting {

        internal abstract var stageId: String?


        @Serializable
        class EID(
            override var retryLimit: Int? = 0,
            val countries: Set<Country>? = null,
            val schemes: List<String>? = null
        ): CustomStage() {
            // Body properties with backing fields are serialized as well; values equal to defaults
            // are left out unless encodeDefaults is enabled.
            override var sortOrder: Int = 500
            override var stageId: String? = null
            override var isMLAssistantEnabled: Boolean? = null
            override var useLiveCaptureOnly: Boolean? = null
            override var isGuidanceEnabled: Boolean? = null
        }
    }
}
