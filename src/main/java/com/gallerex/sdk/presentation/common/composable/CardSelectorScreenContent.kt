package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent

// Card selector screen filled with the three fixed document options.
internal val cardSelectorScreenPreviewContent: @Composable () -> Unit = {
    CardSelectorScreenView(
        stringResource(R.string.cc_document_selector_screen_title),
        cardSelectorScreenMessage,
        arrayOf(
            DocumentOption(
                R.drawable.document_selector_passport_icon,
                R.string.cc_document_selector_item_passport_header,
                R.string.cc_document_selector_item_passport_description
            ),
            DocumentOption(
                R.drawable.common_selector_driver_license,
                R.string.cc_document_selector_item_driving_licence_header,
                R.string.cc_document_selector_item_driving_licence_description
            ),
            DocumentOption(
                R.drawable.document_selector_national_identity_card_icon,
                R.string.cc_document_selector_item_national_identity_card_header,
                R.string.cc_document_selector_item_national_identity_card_description
            ),
        ),
        EmptyContent,
        false,
        DocumentSelectedAction,
        NoOpPairAction
    )
}
