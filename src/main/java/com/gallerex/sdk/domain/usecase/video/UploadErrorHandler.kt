/*
 * Holds the repository used by uploadSelfieVideoFlow and supplies the emitter that turns upload
 * exceptions into ErrorResult values.
 */
package com.gallerex.sdk.domain.usecase.video

import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.domain.repository.LocaleRepository
import com.gallerex.sdk.presentation.common.ApiErrorMapper
import kotlinx.coroutines.flow.FlowCollector

class UploadErrorHandler(
    val selfieVideoRepository: LocaleRepository
) {
    /**
     * A member extension, so it can only be called where an UploadErrorHandler is in scope, such
     * as inside its extension flows.
     */
    suspend fun FlowCollector<Any>.emitUploadError(e: Exception) {
        val error = ApiErrorMapper.mapException(
            e, GalleRexErrorCode.UploadError
        )
        emit(ErrorResult(error))
    }
}
