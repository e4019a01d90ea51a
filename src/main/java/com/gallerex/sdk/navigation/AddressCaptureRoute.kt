package com.gallerex.sdk.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json

abstract class AddressCaptureRoute(route: String): DialogRoute(route, listOf(CaptureVersionHolder.getProvider().namedNavArg)) {
    fun navigateTo(navHostController: NavHostController, addressCaptureNavigationData: AddressCaptureNavigationData) {
        // Encodes the data to JSON, URI-encodes it and puts that text in place of the {nav_data} placeholder in
        // the route.
        val json = Json.Default.encodeToString(AddressCaptureNavigationData.serializer(), addressCaptureNavigationData)
        navHostController.navigate(route = route.replace("{nav_data}", Uri.encode(json)))
    }
}
