/*
 * Composable callable that renders the info section with the given view data.
 */
package com.gallerex.sdk.presentation.complete

import androidx.compose.runtime.Composable

class CompleteViewDataLambda(
    private val data: VerificationCompleteViewData
) {
    @Composable
    operator fun invoke() {
        InfoSection(data)
    }
}
