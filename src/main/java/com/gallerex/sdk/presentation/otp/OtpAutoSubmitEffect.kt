/*
 * Suspend effect body that passes text, the callbacks, the focus requesters and the field state to
 * fillFromPastedText, but only when text has exactly length characters.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

class OtpAutoSubmitEffect(
    private val text: String,
    private val length: Int,
    private val onComplete: (String) -> Unit,
    private val onSubmit: (String) -> Unit,
    private val focusRequesters: List<FocusRequester>,
    private val state: MutableState<List<String>>
) {
    suspend fun invoke() {
        if (text.length == length) {
            fillFromPastedText(length, onComplete, onSubmit, focusRequesters, state, text)
        }
    }
}
