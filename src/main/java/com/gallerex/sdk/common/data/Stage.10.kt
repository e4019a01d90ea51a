package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage : Comparable<Stage> {
    internal abstract val title: String?
    internal abstract val message: String?
    internal abstract val autoAdded: Boolean?
    internal abstract var sortOrder: Int
    internal abstract var stageId: String?
    //Allows for developers to disable the logo
    var hideGalleRexLogo: Boolean = false
    var customBottomLogoResourceId: Int? = null

    @Serializable
    sealed class DefaultStage : Stage() {
        @Serializable
        data class Complete(
                internal override val title: String? = null,
                internal override val message: String? = null,
                internal override val autoAdded: Boolean? = null,
        ) : DefaultStage() {
            /**
             * Int.MAX_VALUE is the largest sortOrder an Int can hold, so no other stage can carry
             * a later one.
             */
            override var sortOrder: Int = Int.MAX_VALUE
            override var stageId: String? = null

            // Every Complete stage counts as the same stage, whatever its texts
            override fun equals(other: Any?): Boolean = other is Complete
        }
    }
}
