/*
 * Adapts a settings collector into a boolean one: each incoming setting is cast to non-null, so a
 * null value fails, and only its white-label flag is emitted downstream.
 */
package com.gallerex.sdk.data.local.repository

import com.gallerex.sdk.domain.model.SdkSettingModel
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowCollector(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<SdkSettingModel?> {
    override suspend fun emit(value: SdkSettingModel?) {
        val settings = value as SdkSettingModel
        downstream.emit(settings.isWhiteLabeled)
    }
}
