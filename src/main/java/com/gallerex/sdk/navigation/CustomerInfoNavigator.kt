/*
 * Builds the customer-info route once, then fills its argument placeholder with JSON-encoded
 * navigation data.
 */
package com.gallerex.sdk.navigation

import android.net.Uri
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
        // The JSON is URI-encoded so its quotes, slashes and braces cannot break the route. If the
        // route lacks {nav_data}, replace leaves it unchanged and no data is sent.
        navHostController.navigate(
            route.replace("{nav_data}", Uri.encode(Json.encodeToString(CustomerInfoNavigationData.serializer(), customerInfoNavigationData)))
        )
    }
}
