/*
 * Serializable NavStep whose only payload is a PreviewType value.
 */
package com.gallerex.sdk.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ImageQualityCheckerZoomScreenNavigationData (
    val previewType: PreviewType
):  NavStep()
