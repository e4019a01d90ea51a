/*
 * Shared CountryState callback that discards every state; the preview passes it.
 */
package com.gallerex.sdk.presentation.common.country

object NoOpCountryLambda: (CountryState) -> Unit{
    override fun invoke(it: CountryState) {}
}
