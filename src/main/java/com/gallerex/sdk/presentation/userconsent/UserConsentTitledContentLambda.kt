/*
 * Restart lambda that recomposes CustomText with the stored title and optional message, passing
 * the captured changed flags with force bit 1 set.
 */
package com.gallerex.sdk.presentation.userconsent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class UserConsentTitledContentLambda(
    private val title: String,
    private val message: String?,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        CustomText(title, message, composer, updateChangedFlags(changed or 1))
    }
}
