/*
 * Assembles the use cases for the selfie video stage on each call from two repositories. The one
 * from repositoryLazyL feeds the video use case and the upload error handler, and the one from
 * domainRepositoryLazyB feeds the four result and saving use cases. The analyzer provider needs
 * neither.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.domain.usecase.common.SdkResultInitUseCase
import com.gallerex.sdk.domain.usecase.common.StageResultSaver
import com.gallerex.sdk.domain.usecase.groupedusecases.SelfieVideoStageUseCases
import com.gallerex.sdk.domain.usecase.video.ProvideSelfieVideoAnalyzerUseCase
import com.gallerex.sdk.domain.usecase.video.SdkResultUseCase
import com.gallerex.sdk.domain.usecase.video.SdkResultVideoUseCase
import com.gallerex.sdk.domain.usecase.video.SelfieVideoUseCase
import com.gallerex.sdk.domain.usecase.video.UploadErrorHandler

object VideoUseCasesProvider : () -> SelfieVideoStageUseCases {
    override fun invoke(): SelfieVideoStageUseCases {
        // Both repositories are read once here, so each is passed as the same object to every use
        // case that takes it.
        val localeRepo = RepositoryLocator.repositoryLazyL.value
        val countryRepo = RepositoryLocator.domainRepositoryLazyB.value

        // These are seven positional arguments, given in the order the SelfieVideoStageUseCases
        // constructor declares them.
        return SelfieVideoStageUseCases(
            SelfieVideoUseCase(
                localeRepo
            ),
            SdkResultUseCase(
                countryRepo
            ),
            SdkResultVideoUseCase(
                countryRepo
            ),
            UploadErrorHandler(
                localeRepo
            ),
            StageResultSaver(
                countryRepo
            ),
            SdkResultInitUseCase(
                countryRepo
            ),
            ProvideSelfieVideoAnalyzerUseCase()
        )
    }
}
