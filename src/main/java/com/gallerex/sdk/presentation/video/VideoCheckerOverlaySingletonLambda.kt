/*
 * Column content that always shows InfoSection, with no loading check first.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object VideoCheckerOverlaySingletonLambda {
    @Composable
    operator fun ColumnScope.invoke() {
        InfoSection()
    }
}
