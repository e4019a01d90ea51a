package com.gallerex.sdk.common.data

import android.content.Context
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

    /**
     * When null, getId falls back to the class's simple name.
     */
    public open fun getId(): String = stageId ?: this::class.simpleName.toString()

    public fun Float.dpToPx(context: Context): Int {
        val density: Float = context.resources.displayMetrics.density
        // Truncates toward zero, so 1.5 dp at density 2.75 gives 4.125 and becomes 4 px.
        return (this * density).toInt()
    }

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
            // Like the other defaults, an unset (null) limit takes the global one; so does a
            // negative limit, while zero or positive limits are kept.
            if (retryLimit == null || retryLimit!! < 0) {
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

            override fun hashCode() = AddressCapture::class.java.hashCode()

        }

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

        @kotlinx.serialization.Serializable
        class Document internal constructor(val identityDocumentTypesSet: LinkedHashSet<IdentityDocumentType>, override var isGuidanceEnabled: Boolean?, override var useLiveCaptureOnly: Boolean?, override var isMLAssistantEnabled: Boolean?, override var retryLimit: Int?, val captureDocumentId: Boolean? = null) : CustomStage(), ContainsCountriesList {
            override var sortOrder: Int = 300
            override var stageId: String? = null

            constructor(identityDocumentType: IdentityDocumentType? = null, vararg identityDocumentTypes: IdentityDocumentType?, isGuidanceEnabled: Boolean? = null, useLiveCaptureOnly: Boolean? = null, isMLAssistantEnabled: Boolean? = null, retryLimit: Int? = null, captureDocumentId: Boolean? = null) : this(fillDocumentTypeSet(identityDocumentType, *identityDocumentTypes), isGuidanceEnabled, useLiveCaptureOnly, isMLAssistantEnabled, retryLimit, captureDocumentId) {
            }
            companion object {
                // Without a first type, every standard document type is offered.
                private fun fillDocumentTypeSet(identityDocumentType: IdentityDocumentType?, vararg identityDocumentTypes: IdentityDocumentType?): LinkedHashSet<IdentityDocumentType> {
                    // When the first type is null, any further types are ignored as well and the
                    // four default types are returned.
                    if (identityDocumentType != null) {
                        // The linked set keeps the caller's order with the first type at the
                        // front. Null entries are dropped, and a repeated type keeps its first
                        // place.
                        val set = linkedSetOf(identityDocumentType)
                        for (type in identityDocumentTypes.filterNotNull()) {
                            set.add(type)
                        }
                        return set
                    }
                    return linkedSetOf(
                        IdentityDocumentType.Passport(),
                        IdentityDocumentType.DrivingLicence(),
                        IdentityDocumentType.NationalIdentityCard(),
                        IdentityDocumentType.ResidencePermit()
                    )
                }
            }

            override fun equals(other: Any?): Boolean {
                // Any two Document stages are equal, whatever document types or settings they
                // hold.
                return other is Document
            }

            override fun hashCode() = Document::class.java.hashCode()

            // Document types without their own countries get the given ones.
            override fun setDefaultCountryListIfCustomNotSpecified(countries: Set<Country>) {
                for (type in identityDocumentTypesSet) {
                    val countrySet = type.countrySet
                    // Only empty sets are filled, so a type given its own countries keeps exactly
                    // those and never gains the default list.
                    if (countrySet.isEmpty()) {
                        (countrySet as MutableSet<Country>).addAll(countries)
                    }
                }
            }
        }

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

        @Serializable
        class ProofOfAddress(
            internal val proofOfAddressDocumentTypesSet: LinkedHashSet<ProofOfAddressDocumentType>,
            override var isGuidanceEnabled: Boolean?,
            override var useLiveCaptureOnly: Boolean?,
            override var isMLAssistantEnabled: Boolean?,
            override var retryLimit: Int?,
            internal val isAddressCaptureEnabled: Boolean?,
        ) : CustomStage(), ContainsCountriesList {
            override var sortOrder = 900
            /**
             * No stage id until one is assigned after construction.
             */
            override var stageId: String? = null

            /**
             * Creates an instance of [ProofOfAddress] stage.
             * @param proofOfAddressDocumentType the type of the proof of address document. If null, [ProofOfAddressDocumentType.UtilityBill] and [ProofOfAddressDocumentType.BankStatement] are used.
             * @param proofOfAddressDocumentTypes further types of the proof of address document, used only together with [proofOfAddressDocumentType].
             * @param isGuidanceEnabled flag that determines whether some additional guidance will be shown.
             * @param useLiveCaptureOnly A boolean that describes whether the camera should be used directly instead of provide the option to upload the document.
             * @param isMLAssistantEnabled boolean said true if ML Assistant should be used
             * @param retryLimit Integer used to limit number of retries.
             * @param isAddressCaptureEnabled A boolean determining if the end user must input a valid address and postcode.
             */
            constructor(
                proofOfAddressDocumentType: ProofOfAddressDocumentType? = null,
                vararg proofOfAddressDocumentTypes: ProofOfAddressDocumentType,
                isGuidanceEnabled: Boolean? = null,
                useLiveCaptureOnly: Boolean? = null,
                isMLAssistantEnabled: Boolean? = null,
                retryLimit: Int? = null,
                isAddressCaptureEnabled: Boolean? = true,
            ) : this(
                proofOfAddressDocumentTypesSet = fillAddressTypesSet(
                    proofOfAddressDocumentType, *proofOfAddressDocumentTypes
                ),
                isGuidanceEnabled = isGuidanceEnabled,
                useLiveCaptureOnly = useLiveCaptureOnly,
                isMLAssistantEnabled = isMLAssistantEnabled,
                retryLimit = retryLimit,
                isAddressCaptureEnabled = isAddressCaptureEnabled,
            )

            /**
             * Any two ProofOfAddress stages compare equal whatever their document types or flags,
             * so equality checks treat this as a single stage kind.
             */
            override fun equals(other: Any?) = other is ProofOfAddress

            override fun hashCode() = ProofOfAddress::class.java.hashCode()

            companion object {
                /**
                 * This sits in the companion because the secondary constructor calls it while
                 * delegating to the primary one, before an instance exists to call members on.
                 */
                private fun fillAddressTypesSet(
                    proofOfAddressDocumentType: ProofOfAddressDocumentType?,
                    vararg proofOfAddressDocumentTypes: ProofOfAddressDocumentType?
                ): LinkedHashSet<ProofOfAddressDocumentType> {
                    // A null first type discards any further types passed. For example, (null, X)
                    // yields {UtilityBill, BankStatement} and X is dropped.
                    return if (proofOfAddressDocumentType == null) {
                        linkedSetOf(
                            ProofOfAddressDocumentType.UtilityBill(),
                            ProofOfAddressDocumentType.BankStatement()
                        )
                    } else {
                        // The first type always comes first, later ones keep their call order, and
                        // repeats that compare equal are kept once by the set.
                        linkedSetOf(proofOfAddressDocumentType).apply {
                            proofOfAddressDocumentTypes.filterNotNull().forEach { add(it) }
                        }
                    }
                }
            }

            /**
             * Only document types whose country set is still empty receive the given countries,
             * added in place; types that already list countries keep them unchanged.
             */
            override fun setDefaultCountryListIfCustomNotSpecified(countries: Set<Country>) {
                for (docType in proofOfAddressDocumentTypesSet) {
                    if (docType.countrySet?.isEmpty() == true) {
                        (docType.countrySet as MutableSet<Country>).addAll(countries)
                    }
                }
            }
        }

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

            override fun hashCode() = Questionnaire::class.java.hashCode()
        }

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

            override fun hashCode() = SelfiePhoto::class.java.hashCode()
        }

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

            override fun hashCode() = SelfieVideo::class.java.hashCode()
        }
    }

    /**
     * A stage with fixed content that any flow may hold: welcome, user consent and complete.
     */
    @Serializable
    public sealed class DefaultStage : Stage() {

        internal abstract val autoAdded: Boolean?

        internal abstract val message: String?

        internal abstract val title: String?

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

            override fun hashCode() = Complete::class.java.hashCode()
        }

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

            override fun hashCode() = UserConsent::class.java.hashCode()
        }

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

            override fun hashCode() = Welcome::class.java.hashCode()
        }
    }
}
