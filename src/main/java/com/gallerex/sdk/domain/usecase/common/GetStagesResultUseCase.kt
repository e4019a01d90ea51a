package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.data.local.repository.SdkResultRepository

/**
 * Reads the stage results stored so far.
 */
class GetStagesResultUseCase (
    val repository: SdkResultRepository
) {
    operator fun invoke(): Result = repository.getResult()
}
