/*
 * Adapts AnimatedColumnLayout into composable content that takes a BoxScope, passing along
 * optional header and footer slots, two optional button settings and an enabled flag.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.AnimatedColumnLayout

internal class UserActionScreenContent(
    private val headerContent: (@Composable (ColumnScope) -> Unit)?,
    private val footerContent: (@Composable (ColumnScope) -> Unit)?,
    private val titleSlot: ButtonSettings?,
    private val bodySlot: ButtonSettings?,
    private val enabled: Boolean,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        // rememberScrollState ties a scroll position to this call site, starting at zero and kept
        // across recompositions; the last argument is always false.
        AnimatedColumnLayout(
            headerContent,
            footerContent,
            titleSlot,
            bodySlot,
            enabled,
            rememberScrollState(),
            false
        )
    }
}
