// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.data.remote.model.DocumentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspension state of loadSupportedDocumentScheme: the saved controller and
 * documentType, the last result and label.
 */
class GuidanceSuspendContinuation(
    private val owner: DocumentViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var controller: DocumentViewModel? = null
    var documentType: DocumentType? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Sets the top bit of label and keeps its lower bits, then calls
        // loadSupportedDocumentScheme again with this object carrying the stored result and label.
        label = label or Int.MIN_VALUE
        return DocumentViewModel.loadSupportedDocumentScheme(owner, this)
    }
}
