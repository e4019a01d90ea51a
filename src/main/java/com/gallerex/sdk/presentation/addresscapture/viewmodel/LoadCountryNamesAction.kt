package com.gallerex.sdk.presentation.addresscapture.viewmodel

import com.gallerex.sdk.di.UseCaseLocator

/**
 * Action responsible for loading the address field requirements
 * of the currently selected country.
 *
 * @param viewModel The parent [AddressCaptureViewModel] invoking this action.
 */
internal class LoadCountryNamesAction(
    private val viewModel: AddressCaptureViewModel
) {

    /**
     * Fetches the address fields for the selected country and updates
     * the ViewModel's form requirements state flow.
     */
    suspend operator fun invoke() {
        viewModel._fieldRequirements.value = UseCaseLocator.countryAddressFields.value.getFieldsForCountry(
            viewModel.country.value.name
        ).associate {
            // The lookup uses the country's enum name, such as "US". If two fields share a
            // fieldName, associate keeps the last one's importance.
            it.fieldName to it.importance
        }
    }
}
