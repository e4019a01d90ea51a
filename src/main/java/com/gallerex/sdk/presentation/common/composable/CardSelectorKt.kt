package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.domain.model.ResourceContent
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.AnimatedColumnLayout
import androidx.compose.foundation.rememberScrollState

/**
 * Composable screen view that displays a list of clickable card items
 * and wraps them inside the shared [ScreenView] layout.
 *
 * @param screenTitle toolbar title
 * @param content optional screen body content
 * @param cardArray list of cards to display
 * @param config UI configuration for theming and layout
 * @param isEnabled enabled state passed to [ScreenView]
 * @param onBackButtonClick handles toolbar back navigation
 * @param onCardClick callback triggered when a card is clicked
 */
@Composable
fun CardSelectorScreenView(
    screenTitle: String,
    content: @Composable (ColumnScope.() -> Unit)?,
    cardArray: Array<CardViewData>,
    config: ResourceContent?,
    isEnabled: Boolean,
    onBackButtonClick: () -> Unit,
    onCardClick: (cardData: CardViewData, index: Int) -> Unit,
) {

    // A null content and the card array are forwarded unchanged, and the index reported to
    // onCardClick comes from that array.
    ScreenView(
        screenTitle = screenTitle,
        bottomLogoState = config ?: EmptyContent,
        centeredLogo = isEnabled,
        onBack = onBackButtonClick,
    ) {
        // Body content listing the selectable cards
        AnimatedColumnLayout(
            content,
            cardSelectorColumnLambda(cardArray) { index, card -> onCardClick(card, index) },
            null,
            null,
            true,
            rememberScrollState(),
            false
        )
    }
}

/**
 * Renders a single selectable card item.
 *
 * This composable acts as a lightweight presentation wrapper
 * around [CardView], converting [CardViewData] into UI components.
 *
 * Responsibilities:
 * - resolves string resources
 * - resolves icon resources
 * - delegates click handling
 *
 * @param card card data to display
 * @param modifier UI modifier for layout customization
 * @param onClick callback triggered with card model on click
 */
@Composable
fun ToView(
    card: CardViewData,
    modifier: Modifier,
    onClick: (cardData: CardViewData) -> Unit
) {

    // All three ids must name existing resources of the matching type, or the lookup throws. The
    // click is wrapped so the caller receives this card rather than a bare click.
    CardView(
        modifier = modifier,
        iconPainter = painterResource(card.iconPainterIntRes),
        title = stringResource(card.headerTextIntRes),
        subtitle = stringResource(card.descriptionTextIntRes),
        onClick = { onClick(card) },
    )
}
