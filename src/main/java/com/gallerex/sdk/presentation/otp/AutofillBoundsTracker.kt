/*
 * Layout callback that keeps an autofill node's window bounds current and requests autofill only
 * once, on the first layout, if the field is already focused.
 */
package com.gallerex.sdk.presentation.otp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

class AutofillBoundsTracker(
    private val autofillNode: AutofillNode,
    private val isPositioned: MutableState<Boolean>,
    private val isFocused: MutableState<Boolean>,
    private val autofill: Autofill?
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // This must be read before isPositioned is set, and the bounds are stored first so that
        // any request already has them.
        val firstLayout = !isPositioned.value
        autofillNode.boundingBox = coordinates.boundsInWindow()
        isPositioned.value = true
        if (firstLayout && isFocused.value) {
            autofill?.requestAutofillForNode(autofillNode)
        }
    }
}
