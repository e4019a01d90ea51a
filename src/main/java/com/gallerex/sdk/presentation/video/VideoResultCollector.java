/*
 * Reacts to each CommonHolder emitted while a selfie video result is processed, updating
 * SelfieVideoViewModel and moving the user on. A loading holder sets the loading flag. On success,
 * the collector saves the live video stage result and sends an upload analytics event. It then
 * opens the external flow route with the ids of captured live videos, navigates to a following
 * stage, or completes the flow with the stored activity. Errors either redirect to authentication
 * or are shown through the UI state, and every emission returns Unit without suspending.
 */
package com.gallerex.sdk.presentation.video;

import android.app.Activity;

import com.gallerex.sdk.analytics.model.AnalyticsEvent2;
import com.gallerex.sdk.common.CommonHolder;
import com.gallerex.sdk.common.ErrorResult;
import com.gallerex.sdk.common.LoadingState;
import com.gallerex.sdk.common.ResourceSuccess;
import com.gallerex.sdk.common.data.Result;
import com.gallerex.sdk.common.data.Stage;
import com.gallerex.sdk.data.local.model.SelfieVideoResult;
import com.gallerex.sdk.data.local.repository.SdkResultRepository;
import com.gallerex.sdk.data.remote.model.request.ResourceIds;
import com.gallerex.sdk.di.UseCaseLocator;
import com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases;
import com.gallerex.sdk.domain.usecase.groupedusecases.SelfieVideoStageUseCases;
import com.gallerex.sdk.navigation.DocumentUploadRoute;
import com.gallerex.sdk.navigation.NavigationRouter;
import com.gallerex.sdk.navigation.StageNavigator;
import com.gallerex.sdk.presentation.common.BaseViewModel;
import com.gallerex.sdk.presentation.common.CommonResult;
import com.gallerex.sdk.presentation.common.NetworkError;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VideoResultCollector implements FlowCollector {
    public final SelfieVideoViewModel viewModel;
    public final Activity activity;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Values that are not CommonHolder throw ClassCastException; holders of other subtypes
        // pass through with no effect.
        CommonHolder holder = (CommonHolder) value;
        SelfieVideoViewModel viewModel = this.viewModel;
        Activity activity = this.activity;
        int stable = SelfieVideoViewModel.$stable;
        if (holder instanceof LoadingState) {
            BaseViewModel.updateUiState(viewModel, Boolean.TRUE, null, null, null, null, 30);
        } else if (holder instanceof ResourceSuccess) {
            SelfieVideoResult session = viewModel.session;
            // With no session, no stage result is saved, but the analytics event and navigation
            // still go ahead.
            if (session != null) {
                ((SelfieVideoStageUseCases) UseCaseLocator.selfieVideoStageUseCases.getValue()).saveStageResult
                        .execute(new Result.StageResult.LiveVideo(session.id));
            }
            viewModel.sendAnalyticsEvent(AnalyticsEvent2.VIDEO_FACE_CAPTURE_UPLOAD);
            ArrayList stages = StageNavigator.stages;
            String externalFlowId = StageNavigator.externalFlowId;
            ArrayList noResourceIds = null;
            // An external flow id takes precedence over stage navigation and flow completion.
            if (externalFlowId != null) {
                Result result = ((SdkResultRepository) ((GlobalUseCases) UseCaseLocator.globalUseCases.getValue()).resultUseCase.repository)
                        .getResult();
                // Ids of all captured live videos are passed along with the route.
                ArrayList resourceIds = new ArrayList<>();
                // For any result other than Success the id list stays empty, and the route then
                // receives null instead of an empty list.
                if (result instanceof Result.Success) {
                    Iterable resultStages = ((Result.Success) result).getStages();
                    ArrayList videos = new ArrayList<>();
                    // Example: stages [LiveVideo a, another stage, LiveVideo b] yield two
                    // ResourceIds, both typed LiveVideoId, with ids a and b.
                    for (Object stage : resultStages) {
                        if (stage instanceof Result.StageResult.LiveVideo) {
                            videos.add(stage);
                        }
                    }
                    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videos, 10));
                    for (Result.StageResult.LiveVideo video : (ArrayList<Result.StageResult.LiveVideo>) videos) {
                        String id = video.getId();
                        String type = Result.DocumentIdType.LiveVideoId.getType();
                        ids.add(new ResourceIds(type, id, null));
                    }
                    resourceIds.addAll(ids);
                }
                String externalFlowRoute = StageNavigator.externalFlowRoute;
                // Without an external route, nothing is navigated and the flow is not completed in
                // this branch.
                if (externalFlowRoute != null) {
                    NavigationRouter.INSTANCE.navigate(BaseViewModel.getNavigator(),
                            new DocumentUploadRoute(externalFlowRoute, !resourceIds.isEmpty() ? resourceIds : noResourceIds));
                }
            } else if (StageNavigator.findNextStage(StageNavigator.stages, new Stage.CustomStage.SelfieVideo(null, null, null, 7, null), null) != null) {
                StageNavigator.navigateToStage(BaseViewModel.getNavigator(),
                        new Stage.CustomStage.SelfieVideo(null, null, null, 7, null), null, null, 12);
            } else {
                viewModel.completeFlow(activity);
            }
        } else if (holder instanceof ErrorResult) {
            CommonResult error = ((ErrorResult) holder).error;
            // A network error sends the user to authentication without changing the UI state.
            if (error instanceof NetworkError) {
                BaseViewModel.navigateToAuth();
            } else {
                // Other errors clear the loading flag and put the error into the UI state.
                BaseViewModel.updateUiState(viewModel, Boolean.FALSE, null, error, null, null, 26);
            }
        }
        return Unit.INSTANCE;
    }

    public VideoResultCollector(SelfieVideoViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }
}
