package com.gallerex.sdk.data.local.repository

import com.gallerex.sdk.domain.model.SdkSettingModel
import com.gallerex.sdk.domain.repository.UploadRepository
import kotlinx.coroutines.flow.MutableStateFlow

class StateRepositoryImpl : UploadRepository {

    @JvmField
    var initialized: Boolean = false

    /**
     * Initial state has no custom logo or text, false flags and no upload attempt limits.
     */
    val state = MutableStateFlow(SdkSettingModel())

    fun updateSdkSettings(model: SdkSettingModel) {
        state.value = model
    }
}
