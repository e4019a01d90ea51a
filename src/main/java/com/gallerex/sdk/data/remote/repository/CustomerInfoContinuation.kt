/*
 * Keeps the suspended state of DocumentRepositoryImpl.fetchAndCache so that the call can be
 * resumed later: the fields hold its locals and its resume point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.domain.model.DocumentMetaInfoModel

class CustomerInfoContinuation(
    val repository: DocumentRepositoryImpl,
    completion: kotlin.coroutines.jvm.internal.ContinuationImpl,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var owner: DocumentRepositoryImpl? = null
    var model: DocumentMetaInfoModel? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(data: Result<Any?>): Any? {
        result = data
        // The sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        // Passing this object back lets fetchAndCache read label and result and continue from
        // where it stopped.
        return DocumentRepositoryImpl.fetchAndCache(repository, null, this)
    }
}
