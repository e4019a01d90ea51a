/*
 * Runs one session load. It fetches device info and stores it in the global use cases. When a
 * session id is known, it sends the saved stage and its resource ids through SessionStageFlow and
 * hands every emission to DocumentCheckStateCollector. Any throwable on this path, including a
 * failed fingerprint lookup or one thrown while collecting, ends loading with an Unknown error on
 * the view model.
 */
package com.gallerex.sdk.presentation.documentcheckloading.viewmodel

import android.content.Context

import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.remote.model.request.ResourceIds
import com.gallerex.sdk.data.remote.model.request.StageRequest
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.usecase.workflow.SessionStageFlow
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.CommonError

internal class DocumentCheckSessionLoader(private val viewModel: DocumentCheckLoadingViewModel, private val context: Context) {
    suspend fun load() {
        try {
            val deviceInfo = viewModel.fetchVisitorId(context)
            UseCaseLocator.globalUseCases.value.setDeviceIntelligenceData(deviceInfo)
            // Without a session id the load returns and no state is updated, so the loading state
            // set at start stays on.
            val sessionId = StageNavigator.sessionId ?: return
            var requestData = viewModel.savedSession.resourceIds
            // With a standard device fingerprint stage, every resource carries the stored device id
            if (StageNavigator.stageList?.any { it.type == "device_fingerprint" && it.mode == "standard" } == true) {
                // For each resource, the device info is read back from the use cases and only its
                // requestId is copied in; type and id are kept, and a null resource list stays
                // null.
                requestData = requestData?.map { resource ->
                    val deviceInfoNew = UseCaseLocator.globalUseCases.value.getDeviceIntelligenceData()
                    ResourceIds(
                        type = resource.type,
                        id = resource.id,
                        requestId = deviceInfoNew?.requestId
                    )
                }
            }
            // collect suspends until the flow completes, so errors thrown by the flow or its
            // collector land in the catch below.
            SessionStageFlow(
                UseCaseLocator.sessionRepositoryHolder.value,
                sessionId,
                StageRequest(
                    viewModel.savedSession.stageId,
                    requestData
                )
            ).flow().collect(DocumentCheckStateCollector(viewModel))
        } catch (e: Throwable) {
            // When the exception has no message, its string form is used as the error message.
            viewModel.updateUiState(
                isLoading = false,
                error = (e.localizedMessage ?: e.toString()).let {
                    CommonError(
                        errorCode = GalleRexErrorCode.Unknown,
                        errorMessage = it
                    )
                }
            )
        }
    }
}
