/*
 * Private preview rendering the eID capture guidance view without arguments.
 */
package com.gallerex.sdk.presentation.eid

import androidx.compose.runtime.Composable

@Composable
private fun EidPreviewComposable() {
    EidCaptureGuidanceView()
}
