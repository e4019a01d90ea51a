/*
 * Routes the address-capture step to its destination. When StageNavigator has a session id, it
 * reads the stored stages result, turns every address stage into a ResourceIds entry and opens
 * DocumentUploadRoute for the capture's stage id. Without a session id, it hands the capture data
 * and finishFlow to StageNavigator.navigateToStage.
 */
package com.gallerex.sdk.navigation;

import androidx.navigation.NavHostController;

import com.gallerex.sdk.common.data.Result;
import com.gallerex.sdk.data.local.repository.SdkResultRepository;
import com.gallerex.sdk.data.remote.model.request.ResourceIds;
import com.gallerex.sdk.di.UseCaseLocator;
import com.gallerex.sdk.domain.usecase.groupedusecases.GlobalUseCases;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class AddressStageNavigation {
    public static void navigateWithAddressIds(
            NavHostController navController,
            AddressCaptureNavigationData navData,
            Function0 finishFlow) {
        // A non-null session id selects the upload-route path. In that path finishFlow is never
        // called.
        if (StageNavigator.INSTANCE.getSessionId() != null) {
            Result result = ((SdkResultRepository) ((GlobalUseCases)
                    UseCaseLocator.globalUseCases.getValue())
                    .getGetStagesResult()
                    .getRepository())
                    .getResult();

            ArrayList<ResourceIds> resourceIdsList = new ArrayList<>();

            // A result that is not Success adds nothing, so the list stays empty and the route
            // later gets null.
            if (result instanceof Result.Success) {
                Iterable stages = ((Result.Success) result).getStages();

                List<Result.StageResult.Address> addressStages = new ArrayList<>();
                for (Object stage : stages) {
                    // Only Address entries are kept, in their original order; other stage kinds
                    // are skipped.
                    if (stage instanceof Result.StageResult.Address) {
                        addressStages.add((Result.StageResult.Address) stage);
                    }
                }

                List<ResourceIds> resourceIdsFromAddressStages =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addressStages, 10));
                for (Result.StageResult.Address addressStage : addressStages) {
                    String id = addressStage.getId();
                    String type = Result.DocumentIdType.AddressId.getType();
                    // Each address stage gives one entry with the AddressId type, its own id and
                    // null as the third field. Duplicate ids are not merged: two stages with id
                    // "a" give two entries.
                    resourceIdsFromAddressStages.add(new ResourceIds(type, id, null));
                }

                resourceIdsList.addAll(resourceIdsFromAddressStages);
            }

            String stageId = navData.getAddressCapture().getStageId$sdk_nonNfcRelease();
            // With a null stage id nothing happens at all: there is no navigation, and finishFlow
            // is not called.
            if (stageId != null) {
                NavigationRouter.INSTANCE.navigate(
                        navController,
                        new DocumentUploadRoute(
                                stageId,
                                resourceIdsList.isEmpty() ? null : resourceIdsList));
            }
        } else {
            StageNavigator.INSTANCE.navigateToStage(
                    navController,
                    navData.getAddressCapture(),
                    finishFlow,
                    null);
        }
    }
}
