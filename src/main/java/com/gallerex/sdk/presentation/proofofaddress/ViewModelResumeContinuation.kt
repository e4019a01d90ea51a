package com.gallerex.sdk.presentation.proofofaddress

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for analyzeCapturedBitmap. It keeps the result and the resume state between
 * suspensions.
 */
class ViewModelResumeContinuation(private val viewModel: ProofOfAddressViewModel,
                                          completion: ContinuationImpl
) : ContinuationImpl(completion) {
    private var cachedViewModel: ProofOfAddressViewModel? = null

    internal var result: Any? = null
    private var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumed call for the suspend function's state machine.
        state = state or Int.MIN_VALUE
        // Re-enters analyzeCapturedBitmap with this continuation so it carries on from the saved
        // state.
        return viewModel.analyzeCapturedBitmap(null, this)
    }
}
