/*
 * Navigates to a selfie-video route carrying its stage data. The data is serialized to JSON,
 * percent-encoded and put in place of the route's {nav_data} placeholder.
 */
package com.gallerex.sdk.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json

/**
 * The selfie-video routes, each ending with the shared video nav-data path.
 */
abstract class VideoRoute(route: String) : DialogRoute(route, listOf(VideoVersionHolder.getProvider().namedNavArg)) {
    fun navigate(navHostController: NavHostController, selfieVideoStageNavigationData: SelfieVideoStageNavigationData) {
        val json = Json.Default.encodeToString(SelfieVideoStageNavigationData.serializer(), selfieVideoStageNavigationData)
        // Uri.encode escapes quotes, braces and slashes so the JSON fits inside one route segment.
        // If the route holds no {nav_data}, replace leaves it unchanged and no data is passed.
        navHostController.navigate(route = route.replace("{nav_data}", Uri.encode(json)))
    }
}
