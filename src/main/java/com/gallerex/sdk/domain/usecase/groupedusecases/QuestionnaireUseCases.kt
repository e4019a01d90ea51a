/*
 * Bundles the questionnaire use cases into one object and adds two read-only aliases over them.
 * The holder does no work of its own and only returns the references it was built with.
 */
package com.gallerex.sdk.domain.usecase.groupedusecases

import com.gallerex.sdk.domain.usecase.common.DocumentUploadUseCase
import com.gallerex.sdk.domain.usecase.questionnaire.ConditionEvaluator
import com.gallerex.sdk.domain.usecase.questionnaire.LoadSdkResultUseCase
import com.gallerex.sdk.domain.usecase.questionnaire.QuestionnaireUseCase
import com.gallerex.sdk.domain.usecase.questionnaire.SaveSdkResultUseCase

data class QuestionnaireUseCases(
    val setQuestionnaireData: LoadSdkResultUseCase,
    val getQuestionnaireData: SaveSdkResultUseCase,
    val evaluateConditionUseCase: ConditionEvaluator,
    val pushImageToBackend: DocumentUploadUseCase,
    val uploadQuestionnaireUseCase: QuestionnaireUseCase
) {
    /**
     * This alias has no backing field and returns the same instance as evaluateConditionUseCase.
     * Because it is declared in the body, it takes no part in equals, hashCode or copy.
     */
    val evaluateCondition: ConditionEvaluator get() = evaluateConditionUseCase
    /**
     * This alias likewise returns setQuestionnaireData itself, so both names reach one shared
     * instance.
     */
    val setQuestionnaireDataUseCase: LoadSdkResultUseCase get() = setQuestionnaireData
}
