package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.addresscapture.CountryAddressFields

/**
 * Returns a new CountryAddressFields on each call, with no dependencies.
 */
internal object AddressCaptureFactory : () -> CountryAddressFields {
    override fun invoke(): CountryAddressFields = CountryAddressFields()
}
