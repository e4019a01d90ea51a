/*
 * Builds the address search screen on AddressCaptureViewModel2. Each composition initialises the
 * Places client and resets the state, then collects the predictions flow. The search content is
 * drawn inside ScreenView, and the back button calls the view model's onBackButtonClick.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel2
import com.gallerex.sdk.presentation.common.composable.ScreenView

/**
 * Address search: the country, a search field with the Places predictions, and manual entry.
 */
object AddressCaptureView {
    @Composable
    fun Content() {
        val addressCaptureViewModel2: AddressCaptureViewModel2 = viewModel()
        val baseSdkViewState = addressCaptureViewModel2.uiStateHolder.value
        val context = LocalContext.current
        // This call sits directly in composition, not in an effect, so it runs again on every
        // recomposition with the current context.
        addressCaptureViewModel2.initializePlacesClient(context)
        // reads again the country that the country selector saved
        addressCaptureViewModel2.resetState()
        // The predictions are passed as State, so only the content that reads them recomposes when
        // they change.
        val predictions = addressCaptureViewModel2.predictionsFlow.collectAsState()
        val focusManager = LocalFocusManager.current
        ScreenView(
            stringResource(R.string.cc_address_capture_screen_title), baseSdkViewState.bottomBarLogo,
            baseSdkViewState.isWhiteLabeled, onBack = addressCaptureViewModel2::onBackButtonClick
        ) {
            // The content gets the view model, the focus manager and the predictions state.
            AddressCaptureScreenContent(addressCaptureViewModel2, focusManager, predictions)
        }
    }
}
