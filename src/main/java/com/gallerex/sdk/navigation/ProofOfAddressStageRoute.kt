/*
 * Base for dialog routes of the proof-of-address stage: each declares the named navigation
 * argument and navigates by putting serialized stage data into its route string.
 */
package com.gallerex.sdk.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json

abstract class ProofOfAddressStageRoute(route: String) :
    DialogRoute(route, listOf(ProofOfAddressRouteHolder.proofOfAddressRouteName.namedNavArg)) {
    fun navigateWithData(
        navHostController: NavHostController,
        proofOfAddressStageNavigationData: ProofOfAddressStageNavigationData
    ) {
        // Only the literal {nav_data} placeholder is replaced; Uri.encode escapes the JSON so its
        // braces, quotes and slashes stay inside the argument.
        navHostController.navigate(
            route.replace(
                "{nav_data}",
                Uri.encode(Json.encodeToString(ProofOfAddressStageNavigationData.serializer(), proofOfAddressStageNavigationData))
            )
        )
    }
}
