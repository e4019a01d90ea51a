/*
 * Drives a flow that emits a loading state and then the scheme that
 * GetScannerSupportedDocumentSchemeUseCase resolves for the given document type and country. Any
 * exception is passed to handleException, mapped by ApiErrorMapper with no fallback code, and
 * emitted as an ErrorResult, so collectors receive a failure item instead of an exception.
 */
package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentCountryFlowLambda(private val owner :com.gallerex.sdk.domain.usecase.document.GetScannerSupportedDocumentSchemeUseCase, private val model :com.gallerex.sdk.data.remote.model.DocumentType, private val country :com.gallerex.sdk.common.data.Country) {
  public suspend operator fun invoke(collector :FlowCollector<CommonHolder>) {
    collector.emit(LoadingState())
    try {
      collector.emit(owner.resolveSupportedScheme(model, country))
    } catch (e :Exception) {
      e.handleException()
      val error = ApiErrorMapper.mapException(e, null)
      collector.emit(ErrorResult(error, null))
    }
  }
}
