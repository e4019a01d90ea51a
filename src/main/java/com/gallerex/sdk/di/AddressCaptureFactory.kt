package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.addresscapture.CountryAddressFields

/**
 * Returns the CountryAddressFields object, which has no dependencies.
 */
internal object AddressCaptureFactory : () -> CountryAddressFields {
    override fun invoke(): CountryAddressFields = CountryAddressFields
}
