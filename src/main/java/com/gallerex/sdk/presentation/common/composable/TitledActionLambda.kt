/*
 * Holds an alert's title, subtitle and click callback, and shows the alert through showAlert when
 * invoked as a composable.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable

internal class TitledActionLambda(
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showAlert(title, subtitle, onClick)
    }
}
