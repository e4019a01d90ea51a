// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.di.UseCaseLocator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that ends document loading after checking navArgs for NFC; it never suspends, so
 * it returns the value of finishLoading directly.
 */
internal class GuidanceLoadCoroutine(
    private val controller: DocumentViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        val coroutine = GuidanceLoadCoroutine(controller, p2)
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // Comparing with true treats both null and false as NFC disabled, which takes the else
        // branch.
        return if (controller.navArgs.nfcEnabled == true) {
            // With NFC on, the front and back image repositories are read from the NFC use cases
            // before loading finishes; both branches end with the same finishLoading call.
            UseCaseLocator.nfcUseCases.value.let { nfc ->
                nfc.getNFCImageFront.repository
                nfc.getNFCImageBack.repository
            }
            DocumentViewModel.finishLoading()
        } else {
            DocumentViewModel.finishLoading()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GuidanceLoadCoroutine(controller, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
