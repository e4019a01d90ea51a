/*
 * Turns each state emitted by the address-transform flow into actions on AddressCaptureViewModel2.
 * Loading sets the loading flag. Success records an analytics event and opens the manual-entry
 * route carrying the transformed address. Failure either leaves to the main screen or puts the
 * error into the UI state.
 */
package com.gallerex.sdk.presentation.addresscapture.viewmodel

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.data.remote.model.response.TransformAutocompleteAddressResponseModel
import com.gallerex.sdk.navigation.AddressCaptureNavigationData
import com.gallerex.sdk.navigation.AddressCaptureManualRoute
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.common.NetworkError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects events from the AddressCapture flow
 *
 * @param viewModel AddressCaptureViewModel2
 */
internal class AddressCaptureEventCollector(
    private val viewModel: AddressCaptureViewModel2,
) : FlowCollector<Any> {
    /**
     * The when is a statement with no else branch, so any value that is not LoadingState,
     * ResourceSuccess or ErrorResult is ignored.
     */
    override suspend fun emit(value: Any) {
        when (value) {
            is LoadingState -> viewModel.updateUiState(isLoading = true)
            is ResourceSuccess<*> -> {
                viewModel.updateUiState(isLoading = false)
                viewModel.trackAnalyticsEvent(AnalyticsEvent2.ADDRESS_CAPTURE)
                // The navigation data is decoded again from the saved state and copied with the
                // new payload. The success data must be a
                // TransformAutocompleteAddressResponseModel, or the cast throws.
                AddressCaptureManualRoute.navigateTo(
                    viewModel.requireNavHostController(),
                    NavDataDecoder
                        .getRawNavData(
                            viewModel.savedState,
                            AddressCaptureNavigationData.serializer(),
                        ).copy(
                            transformAutocompleteAddressResponseModel =
                                value.data as TransformAutocompleteAddressResponseModel,
                        ),
                )
            }
            is ErrorResult -> {
                // A NetworkError leaves through navigateToMain. Any other error stops loading and
                // is placed in the UI state for display.
                when (val error = value.error) {
                    is NetworkError -> viewModel.navigateToMain()
                    else -> viewModel.updateUiState(isLoading = false, error = error)
                }
            }
        }
    }
}
