package com.gallerex.sdk.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json

abstract class SelfiePhotoStageRoute(route: String) : DialogRoute(route, listOf(SelfieVersionHolder.getProvider().namedNavArg)) {
    /**
     * Encodes the data to JSON and puts the URI-encoded text in place of the route's {nav_data} placeholder
     * before navigating.
     */
    fun navigateTo(navHostController: NavHostController, selfiePhotoStageNavigationData: SelfiePhotoStageNavigationData) {
        val json = Json.Default.encodeToString(SelfiePhotoStageNavigationData.serializer(), selfiePhotoStageNavigationData)
        navHostController.navigate(route = route.replace("{nav_data}", Uri.encode(json)))
    }
}
