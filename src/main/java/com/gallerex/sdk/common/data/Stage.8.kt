package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
internal sealed class Stage : Comparable<Stage> {
    /**
     * These are body properties, so no subclass constructor or copy() carries them over; they must
     * be set afterwards.
     */
    internal var hideGalleRexLogo: Boolean = false
    internal var customBottomLogoResourceId: Int? = null

    @Serializable
    internal sealed class CustomStage : Stage(), ContainsIsGuidanceEnabledSetting,
        ContainsLiveCaptureSetting, ContainsIsMLAssistantEnabledSetting, ContainsRetryLimitSetting {

        @Serializable
        data class SelfiePhoto(
            override var isGuidanceEnabled: Boolean? = null,
            override var useLiveCaptureOnly: Boolean? = null,
            override var isMLAssistantEnabled: Boolean? = null,
            override var retryLimit: Int? = null
        ) : CustomStage() {
            /**
             * Being declared in the body, these are not constructor values, so copy() gives
             * sortOrder 600 and a null stageId.
             */
            override var sortOrder: Int = 600
            override var stageId: String? = null

            // Any two selfie photo stages are treated as the same stage, whatever their settings.
            override fun equals(other: Any?): Boolean {
                return (other is SelfiePhoto)
            }
        }
    }

}
