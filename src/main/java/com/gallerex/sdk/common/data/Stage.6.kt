package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

// This excerpt shows one nested part of the Stage hierarchy: the ProofOfAddress custom stage,
// with its constructors, its stored settings and the country-list update. The rest of Stage
// and its other custom stages live in other parts of the file.
// Members declared elsewhere and used here:
//   abstract var sortOrder: Int
//   abstract var stageId: String?
//   abstract var retryLimit: Int?
//   abstract var useLiveCaptureOnly: Boolean?
//   abstract var isGuidanceEnabled: Boolean?
//   abstract var isMLAssistantEnabled: Boolean?
@Serializable
sealed class Stage : Comparable<Stage> {

    /**
     * set this to true if you want to turn off the logo
     */
    var hideGalleRexLogo: Boolean = false

    /**
     * Resource id of a custom bottom logo.
     */
    var customBottomLogoResourceId: Int? = null

    @Serializable
    sealed class CustomStage : Stage(), ContainsIsGuidanceEnabledSetting, ContainsLiveCaptureSetting,
        ContainsIsMLAssistantEnabledSetting, ContainsRetryLimitSetting {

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
                    if (docType.countrySet.isEmpty()) {
                        (docType.countrySet as MutableSet<Country>).addAll(countries)
                    }
                }
            }
        }

    }
}
