/*
 * When Compose calls it with a Composer, it redraws UnsupportedCountryDialogView, passing the
 * stored flags with 1 ORed in through updateChangedFlags.
 */
package com.gallerex.sdk.presentation.common.country

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ScreenRecomposeAction(
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(invoked: Composer, changed: Int): Unit =
        UnsupportedCountryDialogView(invoked, updateChangedFlags(changedFlags or 1))
}
