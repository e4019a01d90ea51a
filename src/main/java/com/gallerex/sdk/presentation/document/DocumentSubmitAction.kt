/*
 * Creates a document session from the shared session id and the guidance text, then navigates to
 * the document stage with the raw navigation data from saved state.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.data.remote.repository.DocumentRepositoryImpl
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.DocumentStageNavigator
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.presentation.common.BaseViewModel

internal suspend fun DocumentSubmitAction(
    viewModel: DocumentGuidanceViewModel
) {
    // createSession is reached through the concrete DocumentRepositoryImpl type, so the repository
    // held by the locator must be that class.
    val repository = (UseCaseLocator.documentStageUseCases.value.documentsRepository as DocumentRepositoryImpl)
    repository.createSession(BaseViewModel.sessionId, viewModel.textState.value)
    DocumentStageNavigator.navigateToDocumentStage(
        viewModel.requireNavHostController(),
        viewModel.savedState.getRawNavData()
    )
}
