/*
 * Assembles the use cases for the selfie photo stage on each call. Four of them share one
 * repository taken from domainRepositoryLazyB, and the upload use case draws on two others. The
 * remaining five, which are the event, result and error wrappers plus the analyzer provider and
 * the bitmap analyzer, are built with no dependencies.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.common.SdkResultInitUseCase
import com.gallerex.sdk.domain.usecase.common.StageResultSaver
import com.gallerex.sdk.domain.usecase.common.UseCaseError
import com.gallerex.sdk.domain.usecase.common.UseCaseEvent
import com.gallerex.sdk.domain.usecase.common.UseCaseResult
import com.gallerex.sdk.domain.usecase.groupedusecases.SelfiePhotoStageUseCases
import com.gallerex.sdk.domain.usecase.selfie.AnalyzeSelfieBitmapUseCase
import com.gallerex.sdk.domain.usecase.selfie.ProvideSelfiePhotoAnalyzerUseCase
import com.gallerex.sdk.domain.usecase.selfie.SelfieResultUseCase
import com.gallerex.sdk.domain.usecase.selfie.SelfieSdkResultUseCase
import com.gallerex.sdk.domain.usecase.selfie.SelfieUploadUseCase

object SelfieUseCasesProvider : () -> SelfiePhotoStageUseCases {
    override fun invoke(): SelfiePhotoStageUseCases {
        // The repository is read once and reused, so SelfieSdkResultUseCase, SelfieResultUseCase,
        // StageResultSaver and SdkResultInitUseCase are all handed the same object.
        val countryRepo = RepositoryLocator.domainRepositoryLazyB.value

        // These are ten positional arguments, and their order must match the
        // SelfiePhotoStageUseCases constructor; two arguments of the same type could be swapped
        // without a compile error.
        return SelfiePhotoStageUseCases(
            SelfieSdkResultUseCase(
                countryRepo
            ),
            SelfieResultUseCase(
                countryRepo
            ),
            SelfieUploadUseCase(
                RepositoryLocator.repositoryLazyK.value,
                RepositoryLocator.repositoryLazyE.value
            ),
            StageResultSaver(
                countryRepo
            ),
            SdkResultInitUseCase(
                countryRepo
            ),
            UseCaseEvent(),
            UseCaseResult(),
            UseCaseError(),
            ProvideSelfiePhotoAnalyzerUseCase(),
            AnalyzeSelfieBitmapUseCase()
        )
    }

}
