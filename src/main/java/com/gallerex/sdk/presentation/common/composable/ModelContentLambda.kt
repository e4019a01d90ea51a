/*
 * Stores a ResourceContent and a flag, then draws them through Logo each time it is invoked as
 * composable content.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import com.gallerex.sdk.domain.model.ResourceContent

internal class ModelContentLambda(
    private val model: ResourceContent,
    private val isButtonEnabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Logo(model, isButtonEnabled)
}
