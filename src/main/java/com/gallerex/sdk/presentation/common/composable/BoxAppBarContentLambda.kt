/*
 * Keeps BoxScope content so it can be composed later inside a full-width Box. The Box has app bar
 * content padding and a fixed TopAppBarHeight, so every use gets the same top bar frame.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BoxAppBarContentLambda(
    val content: @Composable BoxScope.() -> Unit,
) {
    @Composable
    fun invoke() {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(AppBarDefaults.ContentPadding)
                    .height(TopAppBarHeight),
            content = content,
        )
    }
}
