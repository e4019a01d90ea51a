package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable

// Restarts InfoSection when its recompose scope is invalidated.
internal class DocumentScreenRecomposer(val param: Int) {

    @Composable
    operator fun invoke() {
        // No arguments are passed, so param has no effect on what is drawn.
        InfoSection()
    }
}
