/*
 * Semantics block giving an element a fixed content description for the verification-complete
 * info, which accessibility services and UI tests can read.
 */
package com.gallerex.sdk.presentation.complete

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object CompleteInfoSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Verification Complete Info"
    }
}
