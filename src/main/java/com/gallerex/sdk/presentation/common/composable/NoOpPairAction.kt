package com.gallerex.sdk.presentation.common.composable

/**
 * A callback that ignores both the index and the selected option.
 */
object NoOpPairAction : Function2<Int, DocumentOption, Unit> {
    override fun invoke(index: Int, option: DocumentOption) {
    }
}
