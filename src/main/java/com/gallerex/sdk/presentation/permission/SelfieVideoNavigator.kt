package com.gallerex.sdk.presentation.permission

import com.gallerex.sdk.navigation.SelfieVideoPermissionCamera
import com.gallerex.sdk.navigation.SelfieVideoScanner
import com.gallerex.sdk.presentation.common.utils.PermissionUtils

internal class SelfieVideoNavigator(private val viewModel: PermissionViewModel) : () -> Unit {
    override fun invoke() {
        // Without camera permission, this goes to the camera permission screen first; otherwise it
        // goes straight to the scanner, passing the current route.
        val destination = if (!PermissionUtils.hasCameraPermission()) {
            SelfieVideoPermissionCamera
        } else {
            SelfieVideoScanner
        }

        destination.navigate(viewModel.requireNavHostController(), viewModel.route)
    }
}
