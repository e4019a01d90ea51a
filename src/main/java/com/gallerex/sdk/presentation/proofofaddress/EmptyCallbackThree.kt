/*
 * A shared no-op callback that does nothing when invoked.
 */
package com.gallerex.sdk.presentation.proofofaddress

internal class EmptyCallbackThree {
    companion object {
        val instance: () -> Unit = {}
    }
}
