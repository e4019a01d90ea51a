/*
 * A stateless composable slot whose only content is WrongWayToast; it takes no arguments.
 */
package com.gallerex.sdk.presentation.common.camera

import androidx.compose.runtime.Composable

internal class ViewFinderRecomposeOnlyLambda : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        WrongWayToast()
    }
}
