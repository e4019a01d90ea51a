/*
 * Argument-free composable that renders CountrySelectorScreenView on fixed sample data, with two
 * countries, GB suggested, no document type and a callback that ignores every state.
 */
package com.gallerex.sdk.presentation.common.country

import androidx.compose.runtime.Composable
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.domain.model.EmptyContent

object CountrySelectorPreviewLambda: @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        val documentTypeSelectorData = CountrySelectorData(listOf(Country.AD, Country.AS), Country.GB, null)
        CountrySelectorScreenView(false, EmptyContent, false, documentTypeSelectorData, NoOpCountryLambda)
    }
}
