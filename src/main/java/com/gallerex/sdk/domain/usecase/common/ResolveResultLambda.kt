/*
 * Picks the branding content in a fixed order of priority: a custom drawable logo, then a text
 * string, then a text resource, then NoneContent, then EmptyContent.
 */
package com.gallerex.sdk.domain.usecase.common

import com.gallerex.sdk.domain.model.ApiSettingsModel
import com.gallerex.sdk.domain.model.BottomImageSettingModel
import com.gallerex.sdk.domain.model.DrawableLogo
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.domain.model.NoneContent
import com.gallerex.sdk.domain.model.ResourceContent
import com.gallerex.sdk.domain.model.TextResource
import com.gallerex.sdk.domain.model.TextString

/**
 * Chooses the branding content to show from the API settings and the SDK settings.
 */
class ResolveResultLambda {
    operator fun invoke(
        settings: ApiSettingsModel,
        content: BottomImageSettingModel
    ): ResourceContent {
        if (settings.isCustomLogoEnabled) {
            val drawableRes = content.customLogoImageResourceId
            // The flag for the logo is false only when both settings hide it. For example, hidden
            // by the API but not by the SDK gives true.
            if (drawableRes != null) {
                // The GalleRex logo is still loaded unless both the API and SDK settings hide
                // it.
                return DrawableLogo(
                    drawableRes,
                    !settings.isGalleRexLogoHidden || !content.isDefaultLogoHidden
                )
            }
        }
        // A text string takes priority over a text resource when both are set.
        if (settings.isTextBrandEnabled) {
            val textString = content.customImageTextString
            if (textString != null) {
                return TextString(
                    textString,
                    !settings.isGalleRexLogoHidden || !content.isDefaultLogoHidden
                )
            }
        }
        // This is reached only when no text string was set or the text brand was disabled.
        if (settings.isTextBrandEnabled) {
            val textRes = content.customImageTextResourceId
            if (textRes != null) {
                return TextResource(
                    textRes,
                    !settings.isGalleRexLogoHidden || !content.isDefaultLogoHidden
                )
            }
        }
        // This is reached when no custom content applies. NoneContent means both settings hide the
        // logo, and EmptyContent covers every other case.
        if (settings.isGalleRexLogoHidden && content.isDefaultLogoHidden) {
            return NoneContent
        }

        return EmptyContent
    }
}
