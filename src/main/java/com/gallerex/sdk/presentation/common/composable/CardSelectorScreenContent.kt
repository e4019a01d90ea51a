package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.questionnaire.components.NoOpAction

// Card selector screen filled with the three fixed document options.
internal val cardSelectorScreenPreviewContent: @Composable () -> Unit = {
    CardSelectorScreenView(
        stringResource(R.string.cc_document_selector_screen_title),
        CardSelectorContentLambda.block,
        arrayOf(
            CardViewData(
                R.drawable.document_selector_passport_icon,
                R.string.cc_document_selector_item_passport_header,
                R.string.cc_document_selector_item_passport_description
            ),
            CardViewData(
                R.drawable.common_selector_driver_license,
                R.string.cc_document_selector_item_driving_licence_header,
                R.string.cc_document_selector_item_driving_licence_description
            ),
            CardViewData(
                R.drawable.document_selector_national_identity_card_icon,
                R.string.cc_document_selector_item_national_identity_card_header,
                R.string.cc_document_selector_item_national_identity_card_description
            ),
        ),
        EmptyContent,
        false,
        NoOpAction,
        NoOpPairAction
    )
}
