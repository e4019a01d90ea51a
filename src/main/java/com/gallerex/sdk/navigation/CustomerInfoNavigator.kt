package com.gallerex.sdk.navigation

import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json

/**
 * The customer-information form.
 */
internal object CustomerInfoNavigator : DialogRoute(
    "customer_info" + NavArgHolder.getRouteName().path,
    listOf(NavArgHolder.getRouteName().namedNavArg)
) {
    fun navigate(navHostController: NavHostController, customerInfoNavigationData: CustomerInfoNavigationData) {
        navHostController.navigate(
            route.replace("{nav_data}", Json.encodeToString(CustomerInfoNavigationData.serializer(), customerInfoNavigationData))
        )
    }
}
