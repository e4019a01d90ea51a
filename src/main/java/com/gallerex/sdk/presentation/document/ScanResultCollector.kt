/*
 * Flow collector that hands each emitted CommonHolder straight to the view model's onResult
 * handler.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.common.CommonHolder
import kotlinx.coroutines.flow.FlowCollector

class ScanResultCollector(
    private val viewModel: DocumentCheckerViewModel
) : FlowCollector<CommonHolder> {

    override suspend fun emit(result: CommonHolder) {
        viewModel.onResult(result)
    }
}
