/*
 * Provides one shared semantics block that gives the address capture text field a fixed content
 * description, which accessibility services read aloud.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class AddressCaptureTextFieldSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Address Capture TextField"
    }

    companion object {
        @JvmField
        val INSTANCE = AddressCaptureTextFieldSemantics()
    }
}
