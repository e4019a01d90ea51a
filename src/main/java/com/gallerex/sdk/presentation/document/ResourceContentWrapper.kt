/*
 * Holds an integer value so InfoSection receives it on each composition.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable

internal class ResourceContentWrapper(private val value: Int) {
    @Composable
    operator fun invoke() {
        InfoSection(value)
    }
}
