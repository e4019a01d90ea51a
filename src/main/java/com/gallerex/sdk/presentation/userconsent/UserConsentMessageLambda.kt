/*
 * Restart lambda that recomposes HtmlContent with the stored text, reusing the captured changed
 * flags with the force bit 1 set.
 */
package com.gallerex.sdk.presentation.userconsent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class UserConsentMessageLambda(
    private val text: String,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        HtmlContent(text, composer, updateChangedFlags(changed or 1))
    }
}
