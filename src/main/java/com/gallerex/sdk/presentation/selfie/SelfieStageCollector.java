/*
 * Collects a flow of Resource values for SelfieViewModel and decides what follows a selfie upload.
 * Loading sets the loading flag, and failure clears it and sets an error, with NetworkError mapped
 * to a connectivity CodedError. On success, the String value is stored as a LivePhoto stage result
 * and a FACE_CAPTURE_UPLOAD analytics event is tracked. Control then goes, in this order of
 * preference, to the external flow, to the next configured stage, or else to the view model's
 * attachActivity with the held Activity. The success branch does not call updateState.
 */
package com.gallerex.sdk.presentation.selfie;

import android.app.Activity;

import com.gallerex.sdk.analytics.model.AnalyticsEvent;
import com.gallerex.sdk.common.Resource;
import com.gallerex.sdk.common.ResourceFailure;
import com.gallerex.sdk.common.ResourceLoading;
import com.gallerex.sdk.common.ResourceSuccess;
import com.gallerex.sdk.common.data.GalleRexErrorCode;
import com.gallerex.sdk.common.data.Result;
import com.gallerex.sdk.common.data.Stage;
import com.gallerex.sdk.data.local.repository.ResultRepositoryImpl;
import com.gallerex.sdk.data.remote.model.request.DocumentIdEntry;
import com.gallerex.sdk.di.AppModule;
import com.gallerex.sdk.domain.usecase.groupedusecases.SessionUseCases;
import com.gallerex.sdk.domain.usecase.groupedusecases.StageResultUseCases;
import com.gallerex.sdk.navigation.DocumentUploadRoute;
import com.gallerex.sdk.navigation.NavigationRouter;
import com.gallerex.sdk.navigation.StageNavigator;
import com.gallerex.sdk.presentation.common.BaseViewModel;
import com.gallerex.sdk.presentation.common.CodedError;
import com.gallerex.sdk.presentation.common.CommonError;
import com.gallerex.sdk.presentation.common.NetworkError;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SelfieStageCollector implements FlowCollector {
    public final SelfieViewModel viewModel;
    public final Activity activity;

    public SelfieStageCollector(SelfieViewModel selfieViewModel, Activity activity) {
        this.viewModel = selfieViewModel;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Resource resource = (Resource) o;
        BaseViewModel viewModel = this.viewModel;
        Activity activity = this.activity;
        if (resource instanceof ResourceLoading) {
            BaseViewModel.updateState(viewModel, Boolean.TRUE, null, null, null, null, 30);
        } else {
            boolean isSuccess = resource instanceof ResourceSuccess;
            ArrayList noDocuments = null;
            // The success value is cast to String and becomes the LivePhoto id. This store and the
            // analytics event run before any navigation decision.
            if (isSuccess) {
                ResourceSuccess success = (ResourceSuccess) resource;
                ((StageResultUseCases) AppModule.stageResultUseCases.getValue()).updateResult
                        .execute(new Result.StageResult.LivePhoto((String) success.value));
                viewModel.trackAnalyticsEvent(AnalyticsEvent.FACE_CAPTURE_UPLOAD);
                ArrayList stages = StageNavigator.stages;
                // An external flow takes precedence: when it is set, the stage list is never
                // consulted for the next step.
                if (StageNavigator.externalFlow != null) {
                    // Collect the uploaded live photo ids and hand them to the external flow.
                    Result result = ((ResultRepositoryImpl) ((SessionUseCases) AppModule.sessionUseCases.getValue()).getResultUseCase.repository)
                            .getResult();
                    ArrayList documents = new ArrayList<>();
                    // A non-Success result leaves the list empty. Otherwise only LivePhoto entries
                    // are kept, in stage order. For example, stages [LivePhoto a, another stage,
                    // LivePhoto b] give two entries, for a and b.
                    if (result instanceof Result.Success) {
                        Iterable stageResults = ((Result.Success) result).getStages();
                        ArrayList livePhotos = new ArrayList<>();
                        for (Object stageResult : stageResults) {
                            if (stageResult instanceof Result.StageResult.LivePhoto) {
                                livePhotos.add(stageResult);
                            }
                        }
                        ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(livePhotos, 10));
                        for (Result.StageResult.LivePhoto photo : (ArrayList<Result.StageResult.LivePhoto>) livePhotos) {
                            String id = photo.getId();
                            String type = Result.DocumentIdType.LivePhotoId.getType();
                            // Each entry carries the live photo id type, the photo's id, and null
                            // as its third field.
                            entries.add(new DocumentIdEntry(type, id, null));
                        }
                        documents.addAll(entries);
                    }
                    String externalFlowId = StageNavigator.externalFlowId;
                    // Without an external flow id no navigation happens, even though the entries
                    // have already been built.
                    if (externalFlowId != null) {
                        NavigationRouter.INSTANCE.navigate(BaseViewModel.getNavController(),
                                new DocumentUploadRoute(externalFlowId, !documents.isEmpty() ? documents : noDocuments));
                    }
                } else if (StageNavigator.findNextStage(StageNavigator.stages, new Stage.CustomStage.SelfiePhoto(null, null, null, null, 15, null), null) != null) {
                    StageNavigator.navigateToNextStage(BaseViewModel.getNavController(),
                            new Stage.CustomStage.SelfiePhoto(null, null, null, null, 15, null), null, null, 12);
                } else {
                    // With no external flow and no later stage, the Activity is handed to the view
                    // model instead of navigating.
                    viewModel.attachActivity(activity);
                }
            } else if (resource instanceof ResourceFailure) {
                CommonError error = ((ResourceFailure) resource).error;
                // Network failures show a fixed connectivity message. Any other error is put into
                // the state as received.
                if (error instanceof NetworkError) {
                    BaseViewModel.updateState(viewModel, Boolean.FALSE, null,
                            new CodedError(GalleRexErrorCode.Connectivity.INSTANCE, null, "No internet connection, please try again", 2),
                            null, null, 26);
                } else {
                    BaseViewModel.updateState(viewModel, Boolean.FALSE, null, error, null, null, 26);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
