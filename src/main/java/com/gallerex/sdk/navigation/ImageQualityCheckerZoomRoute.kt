/*
 * Route for the image quality zoom screen: its pattern is the fixed screen name plus the shared
 * nav-data path, and navigateToZoomScreen fills that path in.
 */
package com.gallerex.sdk.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json

object ImageQualityCheckerZoomRoute : DialogRoute(
    "image_quality_checker_zoom_screen" + NavArgHolder.getRouteName().path,
    listOf(NavArgHolder.getRouteName().namedNavArg)
) {

    fun navigateToZoomScreen(navHostController: NavHostController, previewType: PreviewType) {
        // The preview type is sent as URI-encoded JSON in place of the {nav_data} placeholder, so
        // the route must contain that placeholder.
        navHostController.navigate(
            route.replace("{nav_data}", Uri.encode(Json.encodeToString(ImageQualityCheckerZoomScreenNavigationData.serializer(),
                ImageQualityCheckerZoomScreenNavigationData(previewType)))))
    }
}
