/*
 * Column content that draws InfoSection and takes nothing from the ColumnScope passed to it.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object GuidanceViewPreviewLambda1 : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        InfoSection()
    }
}
