package com.gallerex.sdk.presentation.common

import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.domain.model.ResourceContent

/**
 * Holds immutable properties containing all values or states that can be changed by a respective ViewModel
 */
data class BaseSdkViewState(
    val isLoading: Boolean,
    val data: Any?,
    val error: CommonResult?,
    val bottomBarLogo: ResourceContent,
    val isWhiteLabeled: Boolean,
) {
    /**
     * Defaults start in loading with no error, no data, an empty bottom-bar logo and
     * white-labeling off.
     */
    constructor(
        isLoading: Boolean = true,
        data: Any? = null,
        bottomBarLogo: EmptyContent = EmptyContent,
    ) : this(
        isLoading = isLoading,
        data = data,
        error = null,
        bottomBarLogo = bottomBarLogo,
        isWhiteLabeled = false,
    )

}
