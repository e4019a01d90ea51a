/*
 * Holds the SDK's text styles. Each defaults to a bold or regular Roboto style at a fixed sp size.
 * Read-only aliases forward to those seven properties.
 */
package com.gallerex.sdk.presentation.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * As a data class, equality compares all seven styles. The aliases are plain getters, so copy()
 * cannot set them and they always match their source property.
 */
data class SdkTypography(
        val header: TextStyle = boldTextStyle(20.sp),
        val title: TextStyle = boldTextStyle(32.sp),
        val bodyHeader: TextStyle = boldTextStyle(16.sp),
        val body: TextStyle = regularTextStyle(16.sp),
        val bodySmall: TextStyle = regularTextStyle(13.sp),
        val instructions: TextStyle = boldTextStyle(18.sp),
        val button: TextStyle = boldTextStyle(18.sp),
) {
    // The names screens give these styles.
    val smallBody: TextStyle get() = bodySmall
    val buttonText: TextStyle get() = button
    val textStyle: TextStyle get() = body
    val PrimarySemiBoldBody: TextStyle get() = bodyHeader
    val dialogTitle: TextStyle get() = header
    val dialogHeaderText: TextStyle get() = header
    val dialogBodyText: TextStyle get() = body
    val bottomLogo: TextStyle get() = bodySmall
}
