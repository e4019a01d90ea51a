/*
 * A callable object that reports the select-country document stage event through the country view
 * model's trackEvent.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.analytics.service.AnalyticsEvent

class CountrySelectAnalytics(private val countryViewModel: DocumentCountryViewModel) {
    operator fun invoke() {
        countryViewModel.trackEvent(AnalyticsEvent.DOCUMENT_STAGE_SELECT_COUNTRY)
    }
}
