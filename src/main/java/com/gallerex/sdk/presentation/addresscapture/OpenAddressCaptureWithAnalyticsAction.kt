/*
 * Records the ADDRESS_CAPTURE analytics event and then opens the manual address entry route,
 * passing navigation data decoded from the view model's saved state.
 */
package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.navigation.AddressCaptureManualRoute
import com.gallerex.sdk.navigation.AddressCaptureNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel2
import com.gallerex.sdk.presentation.common.BaseViewModel

class OpenAddressCaptureWithAnalyticsAction(private val viewModel: AddressCaptureViewModel2) :
    () -> Unit {
    override fun invoke() {

        // Tracking comes first, so the event is recorded even if the decoding, the cast or the
        // navigation below throws.
        viewModel.trackAnalyticsEvent(AnalyticsEvent2.ADDRESS_CAPTURE)

        AddressCaptureManualRoute.navigateTo(
            BaseViewModel.requireNavHostController(),
            NavDataDecoder.getRawNavData(
                viewModel.savedState,
                AddressCaptureNavigationData.serializer()
            ) as AddressCaptureNavigationData
        )
    }
}
