/*
 * Resource content that holds a logo image resource id and a merged flag.
 */
package com.gallerex.sdk.domain.model

data class DrawableLogo(
    val customLogoImageResourceId: Int,
    val merged: Boolean
) : ResourceContent()
