/*
 * A suspending wrapper that records the select-country stage event through
 * SelectCountryViewModel.trackEvent when invoked.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.analytics.service.AnalyticsEvent

class TrackSelectCountryEvent(private val presenter: SelectCountryViewModel) {

    suspend operator fun invoke() {presenter.trackEvent(AnalyticsEvent.PROOF_OF_ADDRESS_STAGE_SELECT_COUNTRY)}
}
