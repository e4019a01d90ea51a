/*
 * Shows the shared country selector for the proof-of-address flow, fed from
 * SelectCountryViewModel's state and a callback wrapped around that view model.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.presentation.common.country.CountrySelectorData
import com.gallerex.sdk.presentation.common.country.CountrySelectorScreenView

/**
 * Country selection for the proof-of-address document.
 */
@Composable
fun ProofOfAddressCountrySelectorView() {
    val selectCountryViewModel: SelectCountryViewModel = viewModel()
    // Unit key: the tracking object is built and invoked inside the coroutine, once per entry into
    // composition.
    LaunchedEffect(Unit) { TrackSelectCountryEvent(selectCountryViewModel)() }
    val baseSdkViewState = selectCountryViewModel.uiStateHolder.value
    CountrySelectorScreenView(
        baseSdkViewState.isLoading, baseSdkViewState.bottomBarLogo, baseSdkViewState.isWhiteLabeled,
        baseSdkViewState.data as CountrySelectorData?, CountrySelectorCallback(selectCountryViewModel)
    )
}
