/*
 * Draws a full-screen, centred error message. It has no retry or close action.
 */
package com.gallerex.sdk.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R

/**
 * Shown when the SDK settings could not be loaded.
 */
@Composable
internal fun ErrorView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The text comes from a string resource, so it follows the device locale.
        Text(text = stringResource(R.string.cc_request_error_message))
    }
}
