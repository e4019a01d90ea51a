package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage: Comparable<Stage> {

    var hideGalleRexLogo: Boolean = false
    var customBottomLogoResourceId: Int? = null

    @Serializable
    sealed class DefaultStage: Stage() {

        @Serializable
        class Welcome(
            override val title: String? = null,
            override val message: String? = null,
            override val autoAdded: Boolean? = null,
        ): DefaultStage() {

            /**
             * Declared in the body rather than the constructor, so a decoded Welcome keeps 100
             * unless the serialized data carries sortOrder.
             */
            override var sortOrder: Int = 100
            override var stageId: String? = null

            // Every Welcome stage is treated as equal, whatever its content.
            override fun equals(other: Any?): Boolean {
                return other is Welcome
            }
        }
    }
}
