/*
 * Saves a stage result into SdkResultRepository's results, removing an equal earlier entry first.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.domain.repository.CountryRepository

class StageResultSaver(
    val sdkResultRepository: CountryRepository
) {

    operator fun invoke(stageResult: Result.StageResult) {
        // Throws ClassCastException if the injected repository is any other CountryRepository.
        val repository = sdkResultRepository as SdkResultRepository
        repository.results.remove(stageResult)
        repository.results.add(stageResult)
    }
}
