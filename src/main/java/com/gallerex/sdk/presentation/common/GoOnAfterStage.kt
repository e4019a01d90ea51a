package com.gallerex.sdk.presentation.common

import android.app.Activity
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.request.ResourceIds
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.DocumentUploadRoute
import com.gallerex.sdk.navigation.NavigationRouter
import com.gallerex.sdk.navigation.StageNavigator

/**
 * Goes on once a stage's result is recorded: within a workflow session, to the session's step for
 * the stage, with the ids of every [T] result stored so far; else to the next stage; else back to
 * the host app.
 */
internal inline fun <reified T : Result.StageResult> BaseViewModel.goOnAfterStage(
    stage: Stage,
    idType: Result.DocumentIdType,
    activity: Activity,
) {
    if (StageNavigator.sessionId != null) {
        val ids = (UseCaseLocator.globalUseCases.value.getStagesResult() as? Result.Success)?.stages
            ?.filterIsInstance<T>()
            ?.map { ResourceIds(idType.type, it.id, null) }
        stage.stageId?.let { stageId ->
            NavigationRouter.navigate(requireNavHostController(), DocumentUploadRoute(stageId, ids?.ifEmpty { null }))
        }
    } else if (StageNavigator.findNextStage(StageNavigator.stageHistory, stage, null) != null) {
        StageNavigator.navigateToStage(requireNavHostController(), stage)
    } else {
        attachActivity(activity)
    }
}
