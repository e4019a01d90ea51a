/*
 * Restart lambda that re-invokes UserConsentContent with the stored screen data and captured
 * changed flags. ORing in 1 marks the call as forced, so it does not skip.
 */
package com.gallerex.sdk.presentation.userconsent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class UserActionScreenLambda(
    private val screenData: BaseSdkViewState,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        UserConsentContent(screenData, composer, updateChangedFlags(changed or 1))
    }
}
