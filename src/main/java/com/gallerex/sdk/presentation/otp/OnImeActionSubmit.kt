/*
 * Keyboard action callback that joins the field values and calls onSubmit only when the joined
 * code has exactly length characters; otherwise the action does nothing.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

class OnImeActionSubmit(
    private val length: Int,
    private val onSubmit: (String) -> Unit,
    private val state: MutableState<List<String>>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        val code = joinOtpDigits(state)
        if (code.length == length) onSubmit.invoke(code)
    }
}
