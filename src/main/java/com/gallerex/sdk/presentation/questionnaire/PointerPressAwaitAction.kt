/*
 * When consumeEvents is false, suspends in a pointer event scope running awaitPointerEventLoop2;
 * when true it returns at once.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.ui.input.pointer.PointerInputScope

internal class PointerPressAwaitAction(private val consumeEvents: Boolean) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        if (!consumeEvents) {
            scope.awaitPointerEventScope { awaitPointerEventLoop2() }
        }
    }

}
