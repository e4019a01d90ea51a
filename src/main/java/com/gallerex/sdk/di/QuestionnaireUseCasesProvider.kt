/*
 * Builds the QuestionnaireUseCases bundle on each call. LoadSdkResultUseCase and
 * SaveSdkResultUseCase both take the value of domainRepositoryLazyB, so loading and saving read
 * from the same source. ConditionEvaluator is built with no dependencies.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.common.DocumentUploadUseCase
import com.gallerex.sdk.domain.usecase.groupedusecases.QuestionnaireUseCases
import com.gallerex.sdk.domain.usecase.questionnaire.ConditionEvaluator
import com.gallerex.sdk.domain.usecase.questionnaire.LoadSdkResultUseCase
import com.gallerex.sdk.domain.usecase.questionnaire.QuestionnaireUseCase
import com.gallerex.sdk.domain.usecase.questionnaire.SaveSdkResultUseCase

object QuestionnaireUseCasesProvider : () -> QuestionnaireUseCases {
    override fun invoke(): QuestionnaireUseCases {
        // The positional arguments must follow the order of the QuestionnaireUseCases constructor.
        // DocumentUploadUseCase takes two repositories, and the second one, from repositoryLazyE,
        // is also given to the selfie upload use case.
        return QuestionnaireUseCases(
            LoadSdkResultUseCase(
                RepositoryLocator.domainRepositoryLazyB.value
            ),
            SaveSdkResultUseCase(
                RepositoryLocator.domainRepositoryLazyB.value
            ),
            ConditionEvaluator(),
            DocumentUploadUseCase(
                RepositoryLocator.repositoryLazyJ.value,
                RepositoryLocator.repositoryLazyE.value
            ),
            QuestionnaireUseCase(
                RepositoryLocator.repositoryLazyN.value
            )
        )
    }
}
