/*
 * Groups the custom logo and image-text settings; every field must be passed because none has a
 * default.
 */
package com.gallerex.sdk.domain.model

data class BottomImageSettingModel(
    val customLogoImageResourceId: Int?,
    val customImageTextResourceId: Int?,
    val customImageTextString: String?,
    val isDefaultLogoHidden: Boolean,
)
