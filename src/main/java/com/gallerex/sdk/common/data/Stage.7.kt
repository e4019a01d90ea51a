package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
abstract class Stage : Comparable<Stage> {

    /**
     * Optionally hides the logo at the bottom of the widget.
     */
    var hideGalleRexLogo: Boolean = false

    /**
     * Optionally used to replace the logo in the bottom bar.
     */
    var customBottomLogoResourceId: Int? = null

    /**
     * Sorts stages by ascending sortOrder. For example, 1000 against 200 gives 800, so the stage
     * with 200 comes first.
     */
    override fun compareTo(other: Stage): Int {
        return this.sortOrder - other.sortOrder
    }

    @Serializable
    abstract class CustomStage : Stage(),
        ContainsIsGuidanceEnabledSetting,
        ContainsLiveCaptureSetting,
        ContainsIsMLAssistantEnabledSetting,
        ContainsRetryLimitSetting {

        abstract override var isGuidanceEnabled: Boolean?

        abstract override var isMLAssistantEnabled: Boolean?

        abstract override var useLiveCaptureOnly: Boolean?

        abstract override var retryLimit: Int?

        /**
         * A Questionnaire Stage.
         *
         * @property isGuidanceEnabled Optional. Whether or not to show guidance to the user (null by default).
         * @property stageId The stageId associated to your Identity Check.
         * @property retryLimit Optional. Specify the number of retry attempts for the current stage (null by default).
         * @property isMLAssistantEnabled Optional. Overrides the ML Assistant experience for this stage (null by default).
         * @property useLiveCaptureOnly Optional. Whether or not to always use live capture (null by default).
         */
        @Serializable
        data class Questionnaire(
            override var isGuidanceEnabled: Boolean? = null,
            override var retryLimit: Int? = null,
            override var isMLAssistantEnabled: Boolean? = null,
            override var useLiveCaptureOnly: Boolean? = null
        ) : CustomStage() {

            // At 1000, a Questionnaire sorts after any stage with a lower sortOrder.
            override var sortOrder: Int = 1000

            // This is declared outside the constructor, so copy() and toString() leave it out.
            override var stageId: String? = null

            // Any two Questionnaire instances are equal whatever their settings, because the class
            // is final and the class check always matches.
            override fun equals(other: Any?): Boolean {
                if (other !is Questionnaire) return false
                return other::class.java == this::class.java
            }
        }
    }

}
