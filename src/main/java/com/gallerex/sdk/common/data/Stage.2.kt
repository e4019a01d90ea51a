package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage : Comparable<Stage> {

    var hideGalleRexLogo: Boolean = false

    var customBottomLogoResourceId: Int? = null

    @Serializable
    sealed class CustomStage : Stage(), ContainsIsGuidanceEnabledSetting, ContainsLiveCaptureSetting,
        ContainsIsMLAssistantEnabledSetting, ContainsRetryLimitSetting {

        @Serializable
        data class CustomerInfo(
            val customerInfoFields: List<CustomerInfoField>? = null,
            var title: String? = null,
        ) : CustomStage() {

            override var retryLimit: Int? = null

            override var isGuidanceEnabled: Boolean? = null

            override var isMLAssistantEnabled: Boolean? = null

            override var useLiveCaptureOnly: Boolean? = null

            // Default position of the customer info stage in the flow
            override var sortOrder: Int = 250

            override var stageId: String? = null

            /**
             * Any two CustomerInfo stages are equal whatever their fields, title or settings, so a
             * set or map keeps at most one.
             */
            override fun equals(other: Any?) = other is CustomerInfo

            /**
             * Every instance shares one hash, which keeps hashCode consistent with the class-only
             * equals above.
             */
            override fun hashCode() = CustomerInfo::class.java.hashCode()

        }
    }
}
