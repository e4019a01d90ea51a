package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Stage : Comparable<Stage> {

    /**
     * Whether to hide the bottom logo.
     */
    internal var hideGalleRexLogo: Boolean = false

    /**
     * Resource id of a custom logo shown in place of the default bottom logo.
     */
    internal var customBottomLogoResourceId: Int? = null

    /**
     * The title of the screen.
     */
    internal abstract val title: String?

    /**
     * The info message of the stage.
     */
    internal abstract val message: String?

    /**
     * Whether the stage was added automatically.
     */
    internal abstract val autoAdded: Boolean?

    /**
     * Position of the stage in the flow.
     */
    internal abstract var sortOrder: Int

    /**
     * Identifier of the stage.
     */
    internal abstract var stageId: String?

    @Serializable
    sealed class DefaultStage : Stage() {
        /**
         * Stage in which the user gives consent.
         */
        @Serializable
        class UserConsent(
            override val title: String? = null,
            override val message: String? = null,
            override val autoAdded: Boolean? = null,
            var consentUrl: String? = null,
        ) : DefaultStage() {
            /**
             * Default position of the consent stage; a var so it can be reassigned after
             * construction.
             */
            override var sortOrder: Int = 200
            override var stageId: String? = null

            /**
             * Any two UserConsent stages are equal whatever their title, message, consent URL,
             * sort order or id, so only one consent stage is told apart from others.
             */
            override fun equals(other: Any?): Boolean {
                return other is UserConsent
            }
        }
    }
}
