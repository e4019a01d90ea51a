/*
 * True only when both the API settings and the caller's flag enable white labeling.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.model.ApiSettingsModel

class ModelFlagLambda {

    suspend operator fun invoke(
        model: ApiSettingsModel,
        enableWhiteLabel: Boolean
    ) = model.enableWhiteLabeling && enableWhiteLabel
}
