package com.gallerex.sdk.common.data

import android.content.Context
import kotlinx.serialization.Serializable

/**
 * Stage is used to customize different stage of the capture process
 */

@Serializable
public sealed class Stage : Comparable<Stage> {
    @Serializable
    public sealed class CustomStage : Stage(), ContainsIsGuidanceEnabledSetting, ContainsLiveCaptureSetting,
        ContainsIsMLAssistantEnabledSetting, ContainsRetryLimitSetting {

        @Serializable
        public data class SelfieVideo(
            override var isGuidanceEnabled: Boolean? = null,
            override var isMLAssistantEnabled: Boolean? = null,
            override var retryLimit: Int? = null,
        ) : CustomStage() {
            override var sortOrder: Int = 700
            override var useLiveCaptureOnly: Boolean? = true
            override var stageId: String? = null

            /**
             * Equality ignores every setting, so any two SelfieVideo instances are equal whatever
             * their guidance, ML or retry values.
             */
            override fun equals(other: Any?): Boolean = other is SelfieVideo
        }

        override fun compareTo(other: Stage): Int {
            // Stages of different classes are ordered by sortOrder, while two stages of the same
            // class always compare as equal.
            if (this::class != other::class) return this.comparingSortOrder(other)
            return 0
        }
    }

    /**
     * DefaultStage ordering reads sortOrder only from other DefaultStages, so any other stage
     * yields null and sorts first.
     */
    @Serializable
    public sealed class DefaultStage : Stage() {

        internal abstract val autoAdded: Boolean?

        internal abstract val message: String?

        internal abstract val title: String?

        override fun compareTo(other: Stage): Int =
            compareValuesBy(this, other) { (it as? DefaultStage)?.sortOrder }
    }

    public open var hideGalleRexLogo: Boolean = false
    public open var customBottomLogoResourceId: Int? = null
    /**
     * When null, getId falls back to the class's simple name.
     */
    internal abstract var stageId: String?

    public open fun getId(): String = stageId ?: this::class.simpleName.toString()

    public fun Float.dpToPx(context: Context): Int {
        val density: Float = context.resources.displayMetrics.density
        // Truncates toward zero, so 1.5 dp at density 2.75 gives 4.125 and becomes 4 px.
        return (this * density).toInt()
    }

    internal abstract var sortOrder: Int

    public fun comparingSortOrder(other: Stage): Int = compareValuesBy(this, other) { it.sortOrder }
}
