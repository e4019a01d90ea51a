/*
 * Column-scoped content showing only the main image, the same as the middle variant.
 */
package com.gallerex.sdk.presentation.complete

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object CompleteScreenTopLambda {
    @Composable
    fun ColumnScope.invoke() {
        MainImage()
    }
}
