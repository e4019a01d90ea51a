package com.gallerex.sdk.presentation.proofofaddress

class ExecuteCaptureSuspend(private val presenter: ProofOfAddressViewModel2){

    /**
     * Only delegates, and returns whatever loadDocumentAnalyzer returns.
     */
    suspend operator fun invoke() = presenter.loadDocumentAnalyzer()
}
