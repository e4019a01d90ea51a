/*
 * Composable content block that renders the Error composable, using the CommonResult it was built
 * with as the error text.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.compose.runtime.Composable

import com.gallerex.sdk.presentation.common.CommonResult

class ErrorStateContentUpdater(
    private val uiState: CommonResult,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Error(errorText = uiState)
    }
}
