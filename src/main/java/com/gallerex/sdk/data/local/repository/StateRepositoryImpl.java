package com.gallerex.sdk.data.local.repository;

import com.gallerex.sdk.domain.model.SdkSettingModel;
import com.gallerex.sdk.domain.repository.UploadRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateRepositoryImpl implements UploadRepository {

    public boolean initialized;
    /**
     * Initial state is built from nulls, false flags and mask 4095, which has twelve low bits set;
     * initialized starts false.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new SdkSettingModel(null, null, null, false,
            false, false, null, null, null, null, null, 4095));
}
