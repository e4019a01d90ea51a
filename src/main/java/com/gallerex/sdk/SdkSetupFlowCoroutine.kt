/*
 * Builds a BaseSdkFlow from the caller's block and configures the SDK from it, without launching
 * anything. Settings are applied first in every case. A workflow id switches stage setup to a
 * remotely created session, whose verification rules and converted stages replace the stage list.
 */
package com.gallerex.sdk

import com.gallerex.sdk.common.data.BaseSdkFlow
import com.gallerex.sdk.common.data.SdkFlow
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.local.model.AuthorizationCredentials
import com.gallerex.sdk.data.remote.model.request.SessionRequest
import com.gallerex.sdk.data.remote.repository.SessionRepositoryImpl
import com.gallerex.sdk.di.RepositoryLocator
import com.gallerex.sdk.di.ServiceLocator
import com.gallerex.sdk.domain.repository.PermissionRepository
import com.gallerex.sdk.navigation.StageNavigator

internal suspend inline fun GalleRexSdk.sdkSetupFlow(block: SdkFlow.() -> Unit, clientId: String, token: String) {
    val flow: BaseSdkFlow = BaseSdkFlow().apply(block)
    updateSdkSettings(flow)
    val workflowId = flow.workflowId
    if (workflowId == null) {
        updateStageList(stages = flow.stages)
    } else {
        (StageNavigator.stageHistory as MutableList<Stage>).clear()
        ServiceLocator.localStorage.profile = AuthorizationCredentials(clientId, token)
        try {
            StageNavigator.sessionId = workflowId
            val permissionRepositoryImpl = RepositoryLocator.repositoryLazyD.value as PermissionRepository
            val sessionRequest = SessionRequest(workFlowId = workflowId)
            // A null session fails the non-null assertion, which the catch below turns into
            // InvalidWorkflowSession.
            val session = (permissionRepositoryImpl as SessionRepositoryImpl).createSession(sessionRequest)!!
            StageNavigator.setStageList(session.additionalVerificationRules)
            val stages = SessionRepositoryImpl.toStages(session)
            updateStageList(stages = stages)
        } catch (exception: Exception) {
            throw BaseSdkFlow.GalleRexSDKException.InvalidWorkflowSession
        }
    }
}
