/*
 * Restart lambda that recomposes UserConsentView with the captured changed flags, forcing it with
 * bit 1 so it cannot skip.
 */
package com.gallerex.sdk.presentation.userconsent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class UserConsentPreviewLambda(private val changed: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        UserConsentView(composer, updateChangedFlags(changed or 1))
    }
}
