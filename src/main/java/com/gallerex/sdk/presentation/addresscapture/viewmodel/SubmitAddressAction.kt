package com.gallerex.sdk.presentation.addresscapture.viewmodel

import com.gallerex.sdk.domain.usecase.addresscapture.uploadAddress
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.addresscapture.ManualEntryCompletionCallback
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import com.gallerex.sdk.presentation.common.ProcessingError

/**
 * Action responsible for submitting the completed manual address entry.
 *
 * @param viewModel The parent [AddressCaptureViewModel] invoking this action.
 * @param manualEntryCompletionCallback Callback handed to the result collectors.
 */
internal class SubmitAddressAction(
    private val viewModel: AddressCaptureViewModel,
    private val manualEntryCompletionCallback: ManualEntryCompletionCallback
) {

    /**
     * Validates the entered state value (for US it must not exceed 2 characters),
     * then submits the address. If a previous submission exists it is
     * updated; otherwise a new submission is created.
     *
     * Updates the UI state to processing; on failure shows an error,
     * on completion tracks the manual entry event.
     */
    suspend operator fun invoke() {
        viewModel.updateUiState(isLoading = true)

        // This checks length only, and only for the US, before any network call. "CA" passes and
        // "Calif" is rejected; other countries skip this check.
        if (viewModel.country.value.name == "US" && viewModel.state.value.length > 2){
            val err = ProcessingError(
                "State should be ISO standard",
                "Invalid state",
                true
            )
            // isProcessing was set to true above, so this early return must clear it or the screen
            // stays in processing.
            viewModel.updateUiState(isLoading = false, error = err)
            return
        }

        try {
            // An empty lastScreen means create. Otherwise lastScreen is sent as the addressId of
            // the address to update.
            if (BaseViewModel.lastScreen.isEmpty()) {
                // No previous address - create new
                UseCaseLocator.addressCaptureStageUseCases.value.submitAddress.uploadAddress(
                    AddressCaptureViewModel.buildRequest(viewModel)
                ).collect(AddressStateCollector(viewModel, manualEntryCompletionCallback))
            } else {
                // Previous address exists - update
                UseCaseLocator.addressCaptureStageUseCases.value.updateAddress(
                    addressId = BaseViewModel.lastScreen,
                    request = AddressCaptureViewModel.buildRequest(viewModel)
                ).collect(AddressStateCollectorFalse(viewModel, manualEntryCompletionCallback))
            }
        } catch (e: Exception) {
            // Failures from either the create or the update call map to UploadError.
            val errorState = ApiErrorMapper.mapException(e, GalleRexErrorCode.UploadError)
            viewModel.updateUiState(isLoading = false, error = errorState)
            // Returning here skips the analytics event, so the event is tracked only after collect
            // completes without throwing.
            return
        }

        // This uses the same null check on viewModel.address as the config load to pick
        // MANUAL_ENTRY or MANUAL_ENTRY_FILLED.
        viewModel.trackAnalyticsEvent(
            event = if (viewModel.address == null) {
                AnalyticsEvent2.ADDRESS_CAPTURE_MANUAL_ENTRY
            } else {
                AnalyticsEvent2.ADDRESS_CAPTURE_MANUAL_ENTRY_FILLED
            }
        )
    }
}
