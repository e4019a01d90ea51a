/*
 * Composable function object that renders the Error composable for the stored result when invoked.
 */
package com.gallerex.sdk.presentation.proofofaddress

import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.common.CommonResult

class StateContentLambda(private val error: CommonResult, private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Error(error = error)
    }
}
