/*
 * Builds the document-type selection screen. The view model supplies the allowed document types,
 * the bottom logo and the white-label flag. Each type is mapped to a card with an icon, a header
 * and a description. CardSelectorScreenView renders the cards, with the back and card-click
 * callbacks bound to that same view model. DocumentSelectorHeader lays out the title column and
 * drops the subtitle when large text is enabled.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.presentation.common.composable.CardSelectorScreenView
import com.gallerex.sdk.presentation.common.composable.CardViewData
import com.gallerex.sdk.presentation.common.composable.CommonTitleText
import com.gallerex.sdk.presentation.common.composable.SubTitleText
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.common.utils.SpacingSize
import com.gallerex.sdk.presentation.common.utils.DisplayMetricsUtils
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.ColumnScope

/**
 * Fixed card data for driving licences, shared across compositions; only national ID and residence
 * permit cards take a custom header.
 */
private val drivingLicenceItem = CardViewData(
    R.drawable.common_selector_driver_license,
    R.string.cc_document_selector_item_driving_licence_header,
    R.string.cc_document_selector_item_driving_licence_description
)

private val passportItem = CardViewData(
    R.drawable.document_selector_passport_icon,
    R.string.cc_document_selector_item_passport_header,
    R.string.cc_document_selector_item_passport_description
)

/**
 * [CardSelectorScreenView] which composes the choices of document types.
 */
@Composable
fun DocumentSelectorView() {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse the same view model.
    val documentTypeSelectViewModel: DocumentTypeSelectViewModel = viewModel()
    // Keyed on Unit, the tracking call runs once when this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) { TrackDocumentTypeStageLambda(documentTypeSelectViewModel)() }

    val viewData = documentTypeSelectViewModel.uiStateHolder.value

    // Null data gives a null list here, which becomes an empty card array below.
    val allowedDocumentTypes = (viewData.data as DocumentSelectorViewData?)?.identityDocumentTypesArray
    val title = stringResource(R.string.cc_document_selector_screen_title)
    val headerCommand: @Composable ColumnScope.() -> Unit = { with(CardSelectorContentLambda) { invoke() } }
    val documentTypes = allowedDocumentTypes?.map {
        // The when covers the four IdentityDocumentType subtypes. National ID and residence permit
        // cards use customStringResource as their header when it is set. For example, a residence
        // permit with a null customStringResource gets the default residence permit header.
        when (it) {
            is IdentityDocumentType.DrivingLicence -> drivingLicenceItem
            is IdentityDocumentType.Passport -> passportItem
            is IdentityDocumentType.NationalIdentityCard -> CardViewData(
                R.drawable.document_selector_national_identity_card_icon,
                it.customStringResource
                    ?: R.string.cc_document_selector_item_national_identity_card_header,
                R.string.cc_document_selector_item_national_identity_card_description
            )
            is IdentityDocumentType.ResidencePermit -> CardViewData(
                R.drawable.document_selector_residence_permit_card_icon,
                it.customStringResource
                    ?: R.string.cc_document_selector_item_residence_permit_card_header,
                R.string.cc_document_selector_item_residence_permit_card_description
            )
        }
    }?.toTypedArray() ?: emptyArray()
    // The bottom bar logo goes in as config, and the white-label flag goes in as isEnabled.
    val bottomLogoRes = viewData.bottomBarLogo
    val hideBottomLogo = viewData.isWhiteLabeled
    // The back callback and the card-click callback are both bound to the same view model.
    val onDocumentSelect = BackButtonClickReference3(documentTypeSelectViewModel)
    val onDocumentsSelectorSet = DocumentTypeSelectLambda(documentTypeSelectViewModel)
    CardSelectorScreenView(
        screenTitle = title,
        content = headerCommand,
        cardArray = documentTypes,
        config = bottomLogoRes,
        isEnabled = hideBottomLogo,
        onBackButtonClick = onDocumentSelect,
        onCardClick = onDocumentsSelectorSet
    )
}

/**
 * Header of the document selector: the title, and the subtitle unless large text is enabled.
 */
@Composable
fun DocumentSelectorHeader() {
    // Arrangement.Bottom pushes the title and subtitle to the bottom of the available height.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom
    ) {
        CommonTitleText(
            text = stringResource(id = R.string.cc_document_selector_title)
        )

        // With large text enabled, only a small spacer follows the title. Otherwise the subtitle
        // sits between a small spacer and a large one.
        if (!DisplayMetricsUtils.isLargeTextEnabled(currentComposer)) {
            CCDesign.CCSpacer(SpacingSize.Small)

            SubTitleText(
                text = stringResource(id = R.string.cc_document_selector_subtitle),
                textAlign = TextAlign.Center
            )

            CCDesign.CCSpacer(SpacingSize.Large)
        } else {
            CCDesign.CCSpacer(SpacingSize.Small)
        }
    }
}
