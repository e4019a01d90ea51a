/*
 * Adapts a (Result) -> Unit callback into a Function1 that forwards each result to it.
 */
package com.gallerex.sdk

import com.gallerex.sdk.common.data.Result

class ResultCallbackLambda(val callback: (Result) -> Unit)  : Function1<Result, Unit> {
    override fun invoke(result: Result) {
        callback(result)
    }
}
