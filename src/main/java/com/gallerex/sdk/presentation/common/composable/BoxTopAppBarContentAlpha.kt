/*
 * Wraps composable content so that everything inside it draws with high content alpha, by
 * providing ContentAlpha.high through LocalContentAlpha.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@kotlin.jvm.JvmInline
internal value class BoxTopAppBarContentAlpha(
    val content: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The provided alpha reaches only composables inside content, and the caller's own alpha
        // is unaffected.
        CompositionLocalProvider(
            LocalContentAlpha provides ContentAlpha.high,
            content = content
        )
    }

}
