/*
 * Shows the shared country selector for address capture. It passes in the screen view model's
 * loading flag, logo, white-label flag and country data, and sends the user's choice to a handler
 * bound to the same view model.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureScreenViewModel
import com.gallerex.sdk.presentation.common.country.CountrySelectorData
import com.gallerex.sdk.presentation.common.country.CountrySelectorScreenView

/**
 * Country selection for address capture.
 */
@Composable
fun AddressCaptureCountryView() {
    val addressCaptureScreenViewModel: AddressCaptureScreenViewModel = viewModel()
    SelectCountryAnalyticsEffect(addressCaptureScreenViewModel)
    val baseSdkViewState = addressCaptureScreenViewModel.uiStateHolder.value
    // The nullable cast lets null data through, but any other data type throws ClassCastException.
    CountrySelectorScreenView(
        baseSdkViewState.isLoading, baseSdkViewState.bottomBarLogo, baseSdkViewState.isWhiteLabeled,
        baseSdkViewState.data as CountrySelectorData?, CountrySelectionHandler(addressCaptureScreenViewModel)
    )
}
