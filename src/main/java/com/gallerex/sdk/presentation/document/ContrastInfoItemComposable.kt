/*
 * Renders one guidance row about contrast. It passes a single icon layer and a localized
 * description to the shared InfoItemView, and callers invoke the object like a composable
 * function.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView

internal object ContrastInfoItemComposable {
    /**
     * stringResource resolves the text from the composition's current resources, so invoke only
     * works inside composition.
     */
    @Composable
    operator fun invoke() {
        // Only the icon and contrast text are set; the other parameters keep their defaults.
        InfoItemView(
            iconLayerItems = listOf(
                IconLayerItem(
                    R.drawable.document_capture_guidance_contrast_info_item_icon,
                    null
                )
            ),
            descriptionText = stringResource(R.string.cc_document_capture_guidance_item_contrast_info_text)
        )
    }
}
