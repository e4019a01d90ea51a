/*
 * Emits a loading state, then the countries that have settings for the document type, narrowed to
 * the caller's list. The key lookup runs on Dispatchers.IO through LoadDocumentKeysLambda. A null
 * key list becomes a Connectivity error, and any thrown exception is mapped through ApiErrorMapper
 * into an ErrorResult.
 */
package com.gallerex.sdk.domain.usecase.document

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.handleException
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import com.gallerex.sdk.presentation.common.CommonError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.EnumSet

internal class FetchCountriesFlowLambda(private val useCase :com.gallerex.sdk.domain.usecase.document.SupportedDocumentsUseCase, private val model :com.gallerex.sdk.data.remote.model.DocumentType, private val countries :List<com.gallerex.sdk.common.data.Country>) {
  public suspend operator fun invoke(collector :FlowCollector<Any?>) {
    collector.emit(LoadingState())
    try {
      val keys = withContext(Dispatchers.IO) { LoadDocumentKeysLambda(useCase, model).invoke() }
      // The result follows the key order, not the order of countries; e.g. keys [A, B, C] with
      // countries [C, A] give [A, C].
      val filtered = keys?.filter { countries.contains(it) }
      if (filtered != null) {
        // With no overlap every country is offered.
        if (filtered.isEmpty()) {
          collector.emit(ResourceSuccess(EnumSet.allOf(Country::class.java).toList()))
        } else {
          collector.emit(ResourceSuccess(filtered))
        }
      } else {
        // Reached when there is no settings map for the type, including every type whose ordinal
        // LoadDocumentKeysLambda does not match.
        val error = CommonError(GalleRexErrorCode.Connectivity, errorMessage = "EMPTY LIST")
        collector.emit(ErrorResult(error, null))
      }
    } catch (e :Exception) {
      e.handleException()
      val error = ApiErrorMapper.mapException(e, null)
      collector.emit(ErrorResult(error, null))
    }
  }
}
