/*
 * Shared no-argument callback whose invoke does nothing, handed to PreviewImageLambda's image
 * holder as its action.
 */
package com.gallerex.sdk.presentation.document

class EmptyUnitLambda2 : Function0<Unit> {
    companion object {
        @JvmField
        val INSTANCE: EmptyUnitLambda2 = EmptyUnitLambda2()
    }

    override fun invoke() {
    }
}
