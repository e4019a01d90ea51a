/*
 * Handles each state from the customer-info submission flow. Loading states are ignored. On
 * success it records an analytics event and asks StageNavigator for the stage after CustomerInfo.
 * If there is one, it either routes to document upload with the ids of captured documents (when a
 * session id is set) or navigates to that stage. If there is none, it hands the activity back to
 * the view model. On an error it acts only when the error counts as both an authorization error
 * and an invalid request, flagging the email field and setting a message for the view model to
 * show.
 */
package com.gallerex.sdk.presentation.customerinfo.viewmodel

import android.app.Activity
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.common.CommonHolder
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.LoadingState
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.common.data.Result
import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.data.remote.model.request.ResourceIds
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.CustomerInfoNavigationData
import com.gallerex.sdk.navigation.DocumentUploadRoute
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.NavigationRouter
import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.AuthError
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.CommonError
import com.gallerex.sdk.presentation.common.ProcessingError
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerInfoFlowCollector(
    private val viewModel: CustomerInfoViewModel,
    private val activity: Activity
) : FlowCollector<CommonHolder> {
    override suspend fun emit(value: CommonHolder) {
        when (value) {
            is LoadingState -> {
                // Nothing to do while loading
            }

            is ResourceSuccess<*> -> {
                viewModel.trackAnalyticsEvent(AnalyticsEvent2.CUSTOMER_PROFILE_UPLOAD)
                // A null result means no stage follows CustomerInfo in the recorded history, which
                // leads to the attachActivity branch below.
                val nextStage = StageNavigator.findNextStage(
                    StageNavigator.stageHistory,
                    Stage.CustomStage.CustomerInfo(),
                    null
                )
                if (nextStage != null) {
                    val navController = BaseViewModel.requireNavHostController()
                    // The navigation data comes from the view model's saved state, and its
                    // customerInfo supplies both the stageId for the upload route and the target
                    // for the plain stage navigation.
                    val data = NavDataDecoder.getRawNavData<CustomerInfoNavigationData>(
                        viewModel.savedState,
                        CustomerInfoNavigationData.serializer()
                    )

                    if (StageNavigator.sessionId != null) {
                        // Stored stage results are used only when the call returns Result.Success;
                        // any other result leaves documentIds empty.
                        val resultData =
                            UseCaseLocator.globalUseCases.value.getStagesResult.invoke() as? Result.Success

                        // Ids of the captured documents, passed on to the upload route
                        val documentIds = arrayListOf<ResourceIds>()
                        if (resultData != null) {
                            documentIds.addAll(resultData.stages.filterIsInstance<Result.StageResult.Document>()
                                .map {
                                    // Each Document stage result becomes one ResourceIds keyed
                                    // "documentId" with that result's id, so two captured
                                    // documents give a list of two entries.
                                    ResourceIds(
                                        "documentId",
                                        it.id,
                                        null
                                    )
                                }
                            )
                        }

                        val stageId = data.customerInfo.stageId
                        // Without a stageId nothing navigates, and the screen stays where it is
                        // after a successful submit.
                        if (stageId != null) {
                            // An empty id list is passed to the route as null rather than as an
                            // empty list.
                            NavigationRouter.navigate(
                                navController,
                                DocumentUploadRoute(
                                    stageId,
                                    documentIds.ifEmpty { null }
                                )
                            )
                        }
                    } else {
                        StageNavigator.navigateToStage(
                            navController,
                            data.customerInfo,
                        )
                    }
                } else {
                    viewModel.attachActivity(activity = activity)
                }
            }

            is ErrorResult -> {
                // Either the AuthError type or a NotAuthorized error code makes this true, so a
                // CommonError or ProcessingError can qualify through its code alone.
                val isAuthError =
                    value.error is AuthError || value.error.errorCode == GalleRexErrorCode.NotAuthorized
                // The invalid-request test depends on the concrete error type, and unlisted types
                // never qualify.
                val isInvalidRequest = when (value.error) {
                    is CommonError -> {
                        value.error.errorType.equals("invalid_request", ignoreCase = true)
                    }

                    is AuthError -> {
                        value.error.errorMessage.equals(
                            "Session cannot be continue with provided email address",
                            ignoreCase = true
                        )
                    }

                    is ProcessingError -> {
                        value.error.errorType.equals("invalid_request", ignoreCase = true)
                    }

                    else -> false
                }
                // For example, a CommonError qualifies only with code NotAuthorized and type
                // "invalid_request". An AuthError qualifies only when its message matches the
                // session-email text, and other error combinations are dropped without any UI
                // change.
                if (isAuthError && isInvalidRequest) {
                    // A true flag here marks the email as invalid, matching how updateAnswer
                    // stores isInputInvalid's result. The null index keeps any stored index or
                    // uses 0.
                    viewModel.setValidity("CustomerInfo.emailAddress", true, null)
                    viewModel.errorMessage.value = "Please use email with different domain."
                    println(value.error.message)
                }
            }
        }
    }
}
