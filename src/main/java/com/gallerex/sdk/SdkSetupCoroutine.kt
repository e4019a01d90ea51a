/*
 * Prepares the SDK from a builder's flow and then starts the builder's launcher with the client
 * credentials. Without a workflow id, the flow's own settings and stages are applied directly.
 * With a workflow id, stage history is cleared and the credentials and session id are stored. A
 * remote session is then created, and its verification rules and derived stages replace the stage
 * list before the settings are applied.
 */
package com.gallerex.sdk

import com.gallerex.sdk.common.data.BaseSdkFlow
import com.gallerex.sdk.common.data.ClientAuth
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.local.model.AuthorizationCredentials
import com.gallerex.sdk.data.remote.model.request.SessionRequest
import com.gallerex.sdk.data.remote.repository.SessionRepositoryImpl
import com.gallerex.sdk.di.RepositoryLocator
import com.gallerex.sdk.di.ServiceLocator
import com.gallerex.sdk.domain.repository.PermissionRepository
import com.gallerex.sdk.navigation.StageNavigator

internal suspend inline fun GalleRexSdk.sdkSetupCoroutine(builder: GalleRexSdk.Builder, clientAuth: ClientAuth) {
    val workflowId = builder.flow.workflowId
    if (workflowId == null) {
        updateSdkSettings(builder.flow)
        updateStageList(stages = builder.flow.stages)
    } else {
        try {
            (StageNavigator.stageHistory as MutableList<Stage>).clear()
            ServiceLocator.localStorage.profile = AuthorizationCredentials(clientAuth.clientId, clientAuth.token)
            StageNavigator.sessionId = workflowId
            val permissionRepositoryImpl = RepositoryLocator.repositoryLazyD.value as PermissionRepository
            val sessionRequest = SessionRequest(workFlowId = workflowId)
            val session = (permissionRepositoryImpl as SessionRepositoryImpl).createSession(sessionRequest)!!
            StageNavigator.setStageList(session.additionalVerificationRules)
            val stages = SessionRepositoryImpl.toStages(session)
            updateStageList(stages = stages)
            updateSdkSettings(builder.flow)
        } catch (exception: Exception) {
            // Any failure in the session path, including a null session from createSession,
            // surfaces as InvalidWorkflowSession; history, profile and session id written before
            // the failure stay as set.
            throw BaseSdkFlow.GalleRexSDKException.InvalidWorkflowSession
        }
    }
    builder.launcher.launch(clientAuth)
}
