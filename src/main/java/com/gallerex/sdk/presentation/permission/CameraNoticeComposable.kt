package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView

internal object CameraNoticeComposable {
    /**
     * Draws the camera notice as an info item with one alert icon layer.
     */
    private val instance = @Composable {
        InfoItemView(
            iconLayerItems = listOf(IconLayerItem(R.drawable.common_user_alert_info_item_icon, null)),
            descriptionText = stringResource(id = R.string.cc_permission_item_camera_notice_info_text)
        )
    }
}
