package com.gallerex.sdk.common.data

@kotlinx.serialization.Serializable
sealed class Stage : Comparable<Stage> {
    var hideGalleRexLogo: Boolean = false
    var customBottomLogoResourceId: Int? = null

    companion object {
    }

    @kotlinx.serialization.Serializable
    sealed class CustomStage : Stage(), ContainsIsGuidanceEnabledSetting, ContainsLiveCaptureSetting,
        ContainsIsMLAssistantEnabledSetting, ContainsRetryLimitSetting {
        companion object {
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
    }
}
