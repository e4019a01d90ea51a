// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.CommonHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend predicate that tells whether a CommonHolder is a ResourceSuccess; it never suspends, so
 * it returns a Boolean directly.
 */
internal class IsSuccessCheckLambda(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CommonHolder, Continuation<Any?>, Any?> {

    var value: Any? = null

    /**
     * A new instance for each call keeps value separate between calls; create binds the argument
     * in the same way.
     */
    override fun invoke(p1: CommonHolder, p2: Continuation<Any?>): Any? {
        val lambda = IsSuccessCheckLambda(p2)
        lambda.value = p1
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume is rethrown before value is checked; any other CommonHolder subtype
        // gives false.
        result.getOrThrow()
        return (value as CommonHolder) is ResourceSuccess<*>
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = IsSuccessCheckLambda(completion as Continuation<Any?>)
        lambda.value = value
        return lambda as Continuation<Unit>
    }
}
