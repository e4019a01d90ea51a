/*
 * Ends the SDK activity by handing the stored SDK result back to the caller and then resetting
 * shared session state. The result is read from the domain repository, completed with the workflow
 * id when a session is active, and placed under the SDK_RESULT extra with RESULT_OK. Only after
 * that are the repository, session id and guidance flag cleared and the activity finished.
 */
package com.gallerex.sdk

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.data.local.repository.SdkResultRepository
import com.gallerex.sdk.di.RepositoryLocator
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.StageNavigator

fun finishSdkFlow(parentActivity: Activity) {
    Log.i("GalleRexSDK", "finishSdkFlow(${parentActivity.localClassName})")
    val result = Intent()
    Log.i("GalleRexSDK", "finishSdkFlow() -> SDK_RESULT = ${(RepositoryLocator.getDomainRepository() as SdkResultRepository).getResult()}")
    val previousStage = StageNavigator.stageHistory
    val sessionId = StageNavigator.sessionId
    // Runs before the extra is filled so that the stored result already carries the workflow id;
    // with no session id, nothing is added.
    sessionId?.let { id ->
        Result.StageResult.WorkFlowId(id).let(UseCaseLocator.documentStageUseCases.value.updateResult::invoke)
    }
    result.putExtra("SDK_RESULT", (RepositoryLocator.getDomainRepository() as SdkResultRepository).getResult())
    Log.i("GalleRexSDK", "finishSdkFlow() -> $result")
    parentActivity.setResult(Activity.RESULT_OK, result)

    (RepositoryLocator.getDomainRepository() as SdkResultRepository).clearStatus()
    (RepositoryLocator.getDomainRepository() as SdkResultRepository).reset()
    StageNavigator.sessionId = null
    StageNavigator.resetGuidanceShown()
    parentActivity.finish()
}
