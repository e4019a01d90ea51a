/*
 * Stores the guidance screen's main document image as a composable lambda, drawn through
 * TintedImage with its own content description string.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.TintedImage

internal val GuidanceMainImage = @Composable {
    // Filling the height and then applying aspectRatio(1f, false) keeps the image square within
    // the space it gets.
    TintedImage(
        modifier = Modifier
            .fillMaxHeight()
            .aspectRatio(1f, false),
        iconRes = R.drawable.common_document_main_image,
        contentDescriptionRes = R.string.cc_proof_of_address_document_guidance_main_image_content_description
    )
}
