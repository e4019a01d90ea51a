/*
 * Restart lambda that recomposes UserConsentMessage for the stored view data, reusing the captured
 * changed flags with the force bit set so it re-runs.
 */
package com.gallerex.sdk.presentation.userconsent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class UserConsentViewDataLambda(
    private val viewData: UserConsentViewData,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        UserConsentMessage(viewData, composer, updateChangedFlags(changed or 1))
    }
}
