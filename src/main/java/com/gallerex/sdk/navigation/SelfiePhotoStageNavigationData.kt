/*
 * Carries a selfie photo stage and its image source, which is CAMERA when not given.
 */
package com.gallerex.sdk.navigation

import com.gallerex.sdk.common.data.Stage
import kotlinx.serialization.Serializable

@Serializable
data class SelfiePhotoStageNavigationData(
    val selfiePhoto: Stage.CustomStage.SelfiePhoto,
    val resultImageSource: CaptureSource = CaptureSource.CAMERA
) : NavStep()
