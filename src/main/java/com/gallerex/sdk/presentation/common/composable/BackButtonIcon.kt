/*
 * Renders the back-button drawable as a Material icon, with a localized content description and
 * the tint given at construction.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R

/**
 * Implements a composable function type, so an instance can be passed straight into a navigation
 * icon slot.
 */
class BackButtonIcon(private val tint: Color) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        Icon(
            painter = painterResource(id = R.drawable.back_button),
            contentDescription = stringResource(id = R.string.cc_top_bar_back_button_content_description),
            tint = tint
        )
    }
}
