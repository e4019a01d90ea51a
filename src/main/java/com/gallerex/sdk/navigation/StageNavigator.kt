/*
 * Chooses and opens the screen for the verification stage that follows a given one.
 * navigateToStage asks findNextStage for the successor in stageHistory. It then switches on that
 * stage's type, and for document and proof-of-address stages also on guidance flags and on the
 * counts of document types and countries, to pick a route and its navigation data. When no
 * successor exists, it opens VerificationComplete and invokes the optional callback. The object
 * also holds process-wide session values in mutable fields; a set sessionId switches findNextStage
 * into a lookup by lastStage's id, which it records in lastStageId.
 */
package com.gallerex.sdk.navigation

import android.net.Uri
import android.util.Log
import androidx.navigation.NavHostController
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.common.data.ProofOfAddressDocumentType
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.response.AdditionalVerificationRule
import com.gallerex.sdk.data.remote.repository.RemoteRepository
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.SingleCountryChecks.isSingleCountryDocumentSet
import com.gallerex.sdk.navigation.SingleCountryChecks.isSingleCountryIdentityDocument
import com.gallerex.sdk.navigation.SingleCountryChecks.isSingleCountryProofOfAddress
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Suppress("UNREACHABLE_CODE")
object StageNavigator {
    /**
     * A non-null value here, together with a null stage, makes findNextStage resume by stage id
     * instead of stepping forward by sortOrder.
     */
    var sessionId: String? = null
    var email: String? = null
    var previousStageId: String? = null
    /**
     * Written by findNextStage on the resume path, with the id of the stage being resumed.
     */
    var lastStageId: String? = null
    var mobile: String? = null
    var retryCount: Int? = null
    var stageList: List<AdditionalVerificationRule>? = null
        private set
    var guidanceShown: Boolean = false
    var clientId: String? = null
    /**
     * The list that navigateToStage searches; the successor is chosen by position in this list,
     * not by sorting it.
     */
    val stageHistory: ArrayList<Stage> = ArrayList()

    fun resetGuidanceShown() {
        guidanceShown = false
    }

    fun setStageList(flowList: List<AdditionalVerificationRule>?) {
        stageList = flowList
    }

    fun navigateToStart(navHostController: NavHostController) {
        navHostController.navigate(route = WelcomeScreen.route)
    }

    /**
     * Opens the route for the stage after stage, or the completion screen when there is none;
     * onTermsOfServiceAccepted runs only in that last case, and lastStage matters only on the
     * resume path.
     */
    fun navigateToStage(
        navHostController: NavHostController,
        stage: Stage?,
        onTermsOfServiceAccepted: (() -> Unit)? = null,
        lastStage: Stage? = null
    ) {
        val nextStage: Stage? =
            stageHistory.findNextStage(
                stage,
                lastStage
            )
        if (nextStage != null) {
            when (nextStage) {
                is Stage.CustomStage.AddressCapture -> {
                    // Autocomplete needs both the stage flag and the remote setting; &&
                    // short-circuits, so the repository is read and cast only when the stage asks
                    // for autocomplete. The cast throws ClassCastException for any repository that
                    // is not a RemoteRepository.
                    val isAutocompleteEnabled =
                        (nextStage.useAutoComplete && (UseCaseLocator.globalUseCases.value.enableAddressAutocomplete.apiSettingsRepository as RemoteRepository).state.value.enableAddressAutocomplete)
                    // Both address routes start with Country.UNSPECIFIED; only the route differs.
                    if (isAutocompleteEnabled) {
                        AddressCapture.navigateTo(
                            navHostController,
                            AddressCaptureNavigationData(
                                addressCapture = nextStage,
                                country = Country.UNSPECIFIED
                            )
                        )
                    } else {
                        AddressCaptureManualRoute.navigateTo(
                            navHostController,
                            AddressCaptureNavigationData(
                                addressCapture = nextStage,
                                country = Country.UNSPECIFIED
                            )
                        )
                    }
                }

                is Stage.CustomStage.Document -> {
                    when {
                        // This check runs first, so a document stage with sortOrder above 400 goes
                        // straight to result capture, using its first type and that type's first
                        // country, even when several types are offered; for example, sortOrder 450
                        // with three types never reaches the selector below. elementAt(0) and
                        // first() throw if the type set or its country set is empty.
                        nextStage.sortOrder > 400 -> {
                            DocumentStageNavigator.navigateToResultCapture(
                                navHostController,
                                DocumentStageNavigationData(
                                    document = nextStage,
                                    identityDocumentType = nextStage.identityDocumentTypesSet.elementAt(
                                        0
                                    ),
                                    selectedCountry = nextStage.identityDocumentTypesSet.elementAt(0).countrySet.first()
                                )
                            )
                        }

                        isSingleCountryDocumentSet(nextStage.identityDocumentTypesSet) -> {
                            // A null guidance flag counts as disabled, here and in the other stage
                            // branches.
                            if (nextStage.isGuidanceEnabled ?: false) {
                                DocumentCaptureGuidanceFront.navigateToDocumentStage(
                                    navHostController,
                                    DocumentStageNavigationData(
                                        document = nextStage,
                                        identityDocumentType = nextStage.identityDocumentTypesSet.elementAt(
                                            0
                                        ),
                                        selectedCountry = nextStage.identityDocumentTypesSet.elementAt(0).countrySet.first()
                                    )
                                )
                            } else {
                                // Without guidance, the navigation data comes from
                                // DocumentStageNavigator.fromDocument instead of being built from
                                // the first type and country as above.
                                DocumentStageNavigator.navigateToResultCapture(
                                    navHostController,
                                    DocumentStageNavigator.fromDocument(
                                        nextStage
                                    )
                                )
                            }
                        }


                        // With exactly one type that is not single-country, selectedCountry is
                        // left unset, and the route depends on whether that type equals
                        // Passport().
                        nextStage.identityDocumentTypesSet.size == 1 && !isSingleCountryIdentityDocument(
                            nextStage.identityDocumentTypesSet.elementAt(
                                0
                            )
                        ) -> {
                            val navigationData = DocumentStageNavigationData(
                                document = nextStage,
                                identityDocumentType = nextStage.identityDocumentTypesSet.elementAt(0)
                            )
                            when (nextStage.identityDocumentTypesSet.elementAt(0)) {
                                // Matching uses equals against a newly built Passport(), so the
                                // result depends on how IdentityDocumentType defines equality; a
                                // match skips country selection.
                                IdentityDocumentType.Passport() -> {
                                    DocumentStageNavigator.navigateToResultCapture(
                                        navHostController,
                                        navigationData
                                    )
                                }

                                else -> {
                                    DocumentCountrySelector.navigateToDocumentStage(
                                        navHostController,
                                        navigationData
                                    )
                                }
                            }
                        }

                        // Several types go to the selector with only the stage set. If none of
                        // these conditions hold, the call returns without navigating.
                        nextStage.identityDocumentTypesSet.size > 1 -> {
                            DocumentSelectorScreen.navigateToDocumentStage(
                                navHostController,
                                DocumentStageNavigationData(
                                    document = nextStage
                                )
                            )

                        }
                    }
                }
                is Stage.DefaultStage.UserConsent -> {
                    navHostController.navigate(route = TermsOfServiceScreen.route)
                }
                is Stage.CustomStage.ProofOfAddress -> {

                    // Guidance takes priority over the type-count rules below and returns early,
                    // using the first document type whatever the size of the set.
                    if (nextStage.isGuidanceEnabled ?: false) {
                        val data = ProofOfAddressStageNavigationData(
                            proofOfAddress = nextStage,
                            proofOfAddressDocumentType = nextStage.proofOfAddressDocumentTypesSet.elementAt(
                                0
                            )
                        )
                        // A country is preset only when the first type has one. Otherwise
                        // selectedCountry keeps its default.
                        ProofOfAddressStepGuidance.navigateWithData(
                            navHostController,
                            if (nextStage.proofOfAddressDocumentTypesSet.elementAt(0).countrySet?.firstOrNull() != null) {
                                // countrySet is nullable here, unlike on identity document types;
                                // the firstOrNull check just above covers the !!.
                                data.copy(
                                    selectedCountry = nextStage.proofOfAddressDocumentTypesSet.elementAt(
                                        0
                                    ).countrySet!!.first()
                                )
                            } else {
                                data
                            }
                        )
                        return
                    }
                    // A single type that is single-country goes to the default proof-of-address
                    // route, with data built by getProofOfAddressStageNavigationData.
                    if (nextStage.proofOfAddressDocumentTypesSet.size == 1 && isSingleCountryProofOfAddress(
                            nextStage.proofOfAddressDocumentTypesSet.elementAt(
                                0
                            )
                        )
                    ) {

                        ProofOfAddressStageNavigation.navigateWithProofOfAddressIdByDefault(
                            navHostController,
                            ProofOfAddressStageNavigation.getProofOfAddressStageNavigationData(
                                nextStage
                            )
                        )
                    } else if (nextStage.proofOfAddressDocumentTypesSet.size == 1 && !isSingleCountryProofOfAddress(
                            nextStage.proofOfAddressDocumentTypesSet.elementAt(0)
                        )
                    ) {
                        val navigationData = ProofOfAddressStageNavigation.getProofOfAddressStageNavigationData(
                            nextStage
                        )
                        // For a single multi-country type, only a driving licence opens the
                        // country selector; every other type takes the default route.
                        when (navigationData.proofOfAddressDocumentType) {
                            is ProofOfAddressDocumentType.DrivingLicenceAsProofOfAddressDocument -> {
                                ProofOfAddressDocumentCountrySelector.navigateWithData(
                                    navHostController,
                                    navigationData
                                )
                            }

                            else -> {
                                ProofOfAddressStageNavigation.navigateWithProofOfAddressIdByDefault(
                                    navHostController,
                                    navigationData
                                )
                            }
                        }
                    } else if (nextStage.proofOfAddressDocumentTypesSet.size > 1) {
                        ProofOfAddressDocumentSelector.navigateWithData(
                            navHostController,
                            ProofOfAddressStageNavigationData(proofOfAddress = nextStage)
                        )
                    }

                }

                is Stage.CustomStage.SelfiePhoto -> {
                    // CAMERA equals the serializer's default, so the encoded data omits
                    // resultImageSource unless the format encodes defaults.
                    val data = SelfiePhotoStageNavigationData(
                        selfiePhoto = nextStage, resultImageSource = CaptureSource.CAMERA
                    )
                    if ((nextStage.isGuidanceEnabled ?: false)) {
                        SelfiePhotoCaptureGuidance.navigateTo(navHostController, data)

                    } else {
                        SelfiePhotoScanner.navigateTo(navHostController, data)
                    }
                }

                is Stage.CustomStage.SelfieVideo -> {

                    val data = SelfieVideoStageNavigationData(
                        selfieVideo = nextStage
                    )
                    if ((nextStage.isGuidanceEnabled ?: false)) {
                        SelfieVideoCaptureGuidance.navigate(navHostController, data)

                    } else {
                        SelfieVideoScanner.navigate(navHostController, data)
                    }

                }


                is Stage.DefaultStage.Welcome -> {

                }

                is Stage.DefaultStage.Complete -> {
                    navHostController.navigate(route = VerificationComplete.route)

                }

                is Stage.CustomStage.EID -> {
                    // The JSON payload is URI-encoded before it replaces the {nav_data}
                    // placeholder, so slashes or braces in it cannot break the route pattern.
                    val route = EidStep.route.replace(
                        oldValue = "{nav_data}",
                        newValue = Uri.encode(Json.encodeToString(
                            EIDStageNavigationData(eID = nextStage)
                        ))
                    )
                    navHostController.navigate(route = route)


                }

                is Stage.CustomStage.Questionnaire -> {
                    val navigationData = QuestionnaireNavigationData(nextStage)
                    // This uses the same placeholder scheme as the EID branch, with the
                    // questionnaire guidance route.
                    val route: String = QuestionnaireStepGuidance.route.replace(
                        oldValue = "{nav_data}",
                        newValue = Uri.encode(Json.encodeToString(navigationData))
                    )
                    navHostController.navigate(route = route)


                }


                is Stage.CustomStage.CustomerInfo -> {
                    CustomerInfoNavigator.navigate(
                        navHostController, CustomerInfoNavigationData(nextStage)
                    )

                }

                is Stage.CustomStage.OTP -> {
                    OtpMainStep.navigateToOtp(
                        navHostController,
                        OTPNavigationData(
                            otp = nextStage
                        )
                    )


                }
            }
            // Returning here stops the completion fallback below from also running after a branch;
            // a Welcome stage therefore leaves the screen unchanged.
            return
        }

        // This is reached only when there is no next stage: navigation happens first, then the
        // callback runs, then a debug log is written.
        navHostController.navigate(route = VerificationComplete.route)
        onTermsOfServiceAccepted?.invoke()
        Log.d("GalleRexSDK", "Stage is null")
    }

    /**
     * Public wrapper, exposed to Java as nextStage, that runs the same lookup on any list passed
     * in; it still reads sessionId and may write lastStageId.
     */
    @JvmName("nextStage")
    fun findNextStage(stages: ArrayList<Stage>, currentStage: Stage?, nextAction: Stage?): Stage? =
        stages.findNextStage(currentStage, nextAction)

    /**
     * Unless resuming, this finds the last entry whose sortOrder equals that of stage and returns
     * the entry after it. For example, with sortOrders 100, 200 and 300, a stage at 200 gives
     * index 1 and returns the 300 stage, while a stage at 300 leaves an empty tail and returns
     * null. An unmatched or null stage gives index -1, so the first entry is returned.
     */
    private fun ArrayList<Stage>.findNextStage(
        stage: Stage?,
        lastStage: Stage?
    ): Stage? {
        Log.d("checkAndSort", "getNextStage: ${size}")
        var newStageList: List<Stage> = mutableListOf()
        val stageResumeId = stage
        // Resume path: with a session and no current stage, this returns the first stage whose id
        // equals the id of lastStage, or null if none matches.
        if (sessionId != null && stage == null) {
            lastStageId = lastStage?.stageId
            return firstOrNull { it.stageId == lastStage?.stageId }
        }

        if (this.isNotEmpty()) {
            // Because indexOfLast is used, a run of stages sharing one sortOrder is skipped as a
            // whole.
            val index = indexOfLast {
                it.sortOrder == stageResumeId?.sortOrder
            }
            newStageList = subList(index + 1, size).toMutableList()
        }
        // An empty receiver keeps the initial empty list, so the result is null.
        return newStageList.firstOrNull()
    }
}
