/*
 * Loads country contextualization by delegating to FetchContextualizationLambda, which reads
 * contextualizationApi from here and wraps the outcome as a CommonBase.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.CommonBase
import com.gallerex.sdk.data.remote.ApiClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextualizationRepository(
    val contextualizationApi: ApiClientConfig
) {
    suspend fun getContextualization(): CommonBase = withContext(Dispatchers.IO) {
        FetchContextualizationLambda(this@ContextualizationRepository).invoke()
    }
}
