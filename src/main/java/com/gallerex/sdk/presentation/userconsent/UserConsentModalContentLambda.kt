package com.gallerex.sdk.presentation.userconsent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes the decline dialog with the flags it was first called with.
internal class UserConsentModalContentLambda(private val changed: Int) : (Composer, Int) -> Unit {

    /**
     * Setting the lowest changed bit forces recomposition instead of letting the call skip.
     */
    override fun invoke(composer: Composer, force: Int) {
        DoNotAcceptUserConsentDialogView(composer, updateChangedFlags(changed or 1))
    }
}
