/*
 * Semantics block setting a fixed content description for the verification-complete view, so
 * accessibility services and tests can find it.
 */
package com.gallerex.sdk.presentation.complete

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object CompleteViewSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Verification Complete"
    }
}
