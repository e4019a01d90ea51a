/*
 * Holds no members; its constructor parameter is not kept as a property.
 */
package com.gallerex.sdk.domain.usecase.questionnaire

class QuestionnaireUseCase (
    questionnaireRepository: com.gallerex.sdk.domain.repository.AddressRepository
)
