/*
 * Adapts a settings collector so that each incoming setting is reduced to its bottom-image fields
 * and emitted downstream as a new BottomImageSettingModel.
 */
package com.gallerex.sdk.data.local.repository

import com.gallerex.sdk.domain.model.BottomImageSettingModel
import com.gallerex.sdk.domain.model.SdkSettingModel
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector(
    private val downstream: FlowCollector<BottomImageSettingModel?>
) : FlowCollector<SdkSettingModel?> {
    override suspend fun emit(value: SdkSettingModel?) {
        // A null value fails this cast, so upstream must emit non-null settings.
        val model = value as SdkSettingModel
        val mapped = BottomImageSettingModel(
            model.customLogoImageResourceId,
            model.customImageTextResourceId,
            model.customImageTextString,
            model.isDefaultLogoHidden
        )
        downstream.emit(mapped)
    }
}
