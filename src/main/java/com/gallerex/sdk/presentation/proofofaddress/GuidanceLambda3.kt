/*
 * Shows the tinted main guidance image with a string resource as its content description.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.TintedImage

internal val GuidanceLambda3: @Composable () -> Unit = {
    TintedImage(modifier = Modifier
        .fillMaxHeight()
        .aspectRatio(1f),
        iconRes = R.drawable.document_capture_guidance_main_image,
        contentDescriptionRes = R.string.cc_document_capture_guidance_main_image_content_description
    )
}
