package com.gallerex.sdk.domain.usecase.questionnaire

/**
 * Keeps the questionnaire to be answered in the SDK's result repository.
 */
class LoadSdkResultUseCase (val sdkResultRepository: com.gallerex.sdk.domain.repository.CountryRepository) {
    operator fun invoke(questionnaire: com.gallerex.sdk.data.remote.model.response.QuestionnaireResponseModel) {
        (sdkResultRepository as com.gallerex.sdk.data.local.repository.SdkResultRepository).documentResponse = questionnaire
    }
}
