/*
 * Column content lambda that renders UserConsentContent for the stored screen data inside the
 * column. Passing 0 as the changed flags means the callee compares its arguments itself.
 */
package com.gallerex.sdk.presentation.userconsent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal class UserConsentColumnContent(
    private val screenData: BaseSdkViewState
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        UserConsentContent(screenData, composer, 0)
    }
}
