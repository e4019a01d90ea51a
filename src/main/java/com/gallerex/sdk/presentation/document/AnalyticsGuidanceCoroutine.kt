// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.analytics.service.AnalyticsEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that records the capture-guidance analytics event on store; the arity 2 given to
 * SuspendLambda matches its Function2 shape of scope plus continuation.
 */
internal class AnalyticsGuidanceCoroutine(
    private val store: DocumentViewModel2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Each call builds a fresh instance bound to p2 and runs the body at once; p1 is not used.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return AnalyticsGuidanceCoroutine(store, p2).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if the coroutine was resumed with a failure, so no event is tracked in that
        // case.
        result.getOrThrow()
        store.trackEvent(AnalyticsEvent.DOCUMENT_STAGE_CAPTURE_GUIDANCE)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnalyticsGuidanceCoroutine(store, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
