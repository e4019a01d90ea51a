/*
 * Gives the permission screen the navigation data it was opened with, read from its saved state
 * when constructed.
 */
package com.gallerex.sdk.presentation.permission

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.navigation.SelfieVideoStageNavigationData
import com.gallerex.sdk.navigation.getRawNavData
import com.gallerex.sdk.presentation.common.BaseViewModel

internal class PermissionViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {

    /**
     * The data is decoded once with the SelfieVideoStageNavigationData serializer.
     */
    val route = savedStateHandle.getRawNavData(SelfieVideoStageNavigationData.serializer())
}
