package com.gallerex.sdk.presentation.common.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Semantics for the loading indicator.
 *
 * Provides a content description so accessibility services
 * (TalkBack) announce the element.
 */
object LoadingDotSemantics : (SemanticsPropertyReceiver) -> Unit {

    /**
     * The description is a fixed literal, read out the same in every locale, and this single
     * object is shared by every use.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Accessibility description for screen readers
        receiver.contentDescription = "Loading Dot"
    }
}
