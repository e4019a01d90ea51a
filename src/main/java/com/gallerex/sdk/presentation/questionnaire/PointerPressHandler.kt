/*
 * When consumeEvents is false, awaits pointer events forever without consuming them, ending only
 * when the enclosing coroutine is cancelled; when true it returns immediately.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.ui.input.pointer.PointerInputScope

internal class PointerPressHandler(private val consumeEvents: Boolean): suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        if (!consumeEvents) {
            scope.awaitPointerEventScope {
                while (true) {
                    awaitPointerEvent()
                }
            }
        }
    }
}
