/*
 * Draws the proof-of-address upload illustration as a tinted square image with a localized content
 * description.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.TintedImage

internal object UploadImagePlaceholder
{
    @Composable
    operator fun invoke()
    {
        // fillMaxHeight comes before aspectRatio(1f), so the height fills the parent and the width
        // matches it. This gives a square as tall as the available space.
        TintedImage(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
            iconRes = R.drawable.proof_of_address_document_upload_main_image,
            contentDescriptionRes = R.string.cc_proof_of_address_document_upload_main_image_content_description
        )
    }
}
