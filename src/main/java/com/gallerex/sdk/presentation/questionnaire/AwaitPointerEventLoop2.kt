package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Keeps awaiting pointer events for as long as the scope is active
suspend fun AwaitPointerEventScope.awaitPointerEventLoop2() {
    // Never returns normally; it stops only when its coroutine is cancelled.
    while (true) {
        awaitPointerEvent()
    }
}
