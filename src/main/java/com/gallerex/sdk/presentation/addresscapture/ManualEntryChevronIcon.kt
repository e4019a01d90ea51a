/*
 * Draws an outlined right-pointing chevron tinted with the SDK theme's icon colour. Unlike
 * AddressCaptureChevronIcon, it is internal, so other files in this module can use it.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.runtime.Composable
import com.gallerex.sdk.presentation.theme.sdkColors

@Composable
internal fun ManualEntryChevronIcon() {
    Icon(
        imageVector = Icons.Outlined.KeyboardArrowRight,
        contentDescription = "Chevron",
        tint = MaterialTheme.sdkColors.iconTint,
    )
}
