/*
 * Draws the tinted document main image with its own content description, sized to fill the
 * available height and kept square.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.TintedImage

/**
 * With the height fixed by fillMaxHeight, the 1:1 ratio makes the width equal that height when the
 * width constraints allow it.
 */
internal val DocumentImageLambda6: @Composable () -> Unit = {
    TintedImage(
        modifier = Modifier.fillMaxHeight().aspectRatio(1.0f, matchHeightConstraintsFirst = false),
        iconRes = R.drawable.common_document_main_image,
        contentDescriptionRes = R.string.cc_permission_document_main_image_content_description
    )
}
