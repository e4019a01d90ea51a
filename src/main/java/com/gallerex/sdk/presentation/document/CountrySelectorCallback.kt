/*
 * Turns each result of the country selector into a navigation step. The default state goes back.
 * The alternate state opens the unsupported-country dialog. A chosen country is logged, copied
 * into the view model's navArgs and routed onward. Routing checks the document's guidance flag
 * first and the capture source second. Every navigation uses the view model's required
 * NavHostController, so it must be available when the callback fires.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.navigation.CaptureSource
import com.gallerex.sdk.navigation.DocumentCaptureGuidanceFront
import com.gallerex.sdk.navigation.DocumentCountryScannerFront
import com.gallerex.sdk.navigation.DocumentPermissionCamera
import com.gallerex.sdk.navigation.UnsupportedCountryDialog
import com.gallerex.sdk.presentation.common.country.AlternateCountryState
import com.gallerex.sdk.presentation.common.country.CountrySelected
import com.gallerex.sdk.presentation.common.country.CountryState
import com.gallerex.sdk.presentation.common.country.DefaultCountryState
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

class CountrySelectorCallback(private val countryViewModel: DocumentCountryViewModel) :
    (CountryState) -> Unit {
    override fun invoke(countrySelectorCallBack: CountryState) {
        when (countrySelectorCallBack) {
            // Matching the singleton state leaves the screen by navigating back instead of opening
            // any new route.
            DefaultCountryState.INSTANCE -> {
                countryViewModel.navigateBack()
            }

            AlternateCountryState.INSTANCE -> {
                with(countryViewModel.requireNavHostController()) {
                    navigate(UnsupportedCountryDialog.route)
                }
            }

            is CountrySelected -> {
                val selectedCountry = countrySelectorCallBack.country

                countryViewModel.trackAnalyticsEvent(AnalyticsEvent2.DOCUMENT_SELECT_COUNTRY)

                with(countryViewModel.requireNavHostController()) {
                    // navArgs is copied, not changed, so the selected country travels only in the
                    // data handed to the next route.
                    val navDataBase = countryViewModel.navArgs.copy(
                        selectedCountry = selectedCountry,
                    )

                    when {
                        // GUIDANCE ENABLED: Always go to capture guidance screen
                        navDataBase.document.isGuidanceEnabled == true -> {
                            // isSecondSide is forced to false so that guidance always starts on
                            // the front side, even if the incoming navArgs marked a second side.
                            DocumentCaptureGuidanceFront.navigateToDocumentStage(
                                navHostController = this,
                                documentStageNavigationData = navDataBase.copy(isSecondSide = false)
                            )
                        }

                        // GUIDANCE DISABLED: Route based on capture source
                        else -> {
                            // Reached when isGuidanceEnabled is false or null, because the branch
                            // above matches only an explicit true.
                            when (val resultImageSource = navDataBase.resultImageSource) {
                                CaptureSource.CAMERA -> {
                                    // Permission is checked at call time. With permission, the
                                    // front scanner opens directly; without it, the camera
                                    // permission screen comes first and receives the same data.
                                    val nextRoute =
                                        if (PermissionUtils.hasCameraPermission())
                                            DocumentCountryScannerFront
                                        else DocumentPermissionCamera

                                    nextRoute.navigateToDocumentStage(
                                        navHostController = this,
                                        documentStageNavigationData = navDataBase
                                    )
                                }

                                CaptureSource.DISK -> {
                                    // Disk capture also goes to the front guidance screen, but
                                    // unlike the guidance branch it passes navDataBase unchanged
                                    // and keeps its isSecondSide value.
                                    DocumentCaptureGuidanceFront.navigateToDocumentStage(
                                        navHostController = this,
                                        documentStageNavigationData = navDataBase
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
