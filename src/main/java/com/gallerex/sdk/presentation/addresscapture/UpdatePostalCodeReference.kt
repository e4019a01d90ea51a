package com.gallerex.sdk.presentation.addresscapture

import com.gallerex.sdk.presentation.addresscapture.viewdata.AddressField
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

/**
 * Stores an edit of the postal code, marks the field touched and revalidates the form.
 */
internal class UpdatePostalCodeReference(private val viewModel: AddressCaptureViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.postalCode.value = value
        viewModel.markTouched(AddressField.POSTAL_CODE)
        viewModel.updateValidity()
    }
}
