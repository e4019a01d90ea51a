/*
 * Suspending callback that passes a possibly null ResourceContent to its owner view model as
 * bottomBarLogo.
 */
package com.gallerex.sdk.presentation.common

import com.gallerex.sdk.domain.model.ResourceContent

class ModelUpdateLambda(val owner: BaseViewModel) : suspend (ResourceContent?) -> Unit {
    override suspend fun invoke(model: ResourceContent?) {
        owner.updateUiState(
            bottomBarLogo = model,
        )
    }
}
