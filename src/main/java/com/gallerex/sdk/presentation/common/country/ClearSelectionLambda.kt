/*
 * Zero-argument callback that reports a reset to DefaultCountryState.INSTANCE through onDismiss.
 */
package com.gallerex.sdk.presentation.common.country

class ClearSelectionLambda(private val onDismiss: (CountryState) -> Unit): () -> Unit {
    override fun invoke() = onDismiss(DefaultCountryState.INSTANCE)
}
