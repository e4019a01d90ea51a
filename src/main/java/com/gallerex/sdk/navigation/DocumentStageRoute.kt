/*
 * Base class for dialog routes whose single argument carries a DocumentStageNavigationData, which
 * the navigation call serializes to JSON and places into the route string.
 */
package com.gallerex.sdk.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json

abstract class DocumentStageRoute(route: String) : DialogRoute(
    route,
    listOf(
        DocumentRouteHolder.documentRouteName.namedNavArg
    )
) {

    fun navigateToDocumentStage(
        navHostController: NavHostController,
        documentStageNavigationData: DocumentStageNavigationData
    ) {
        // URI-encoding keeps JSON quotes, braces and slashes from breaking route matching; a route
        // without the "{nav_data}" placeholder is navigated to unchanged.
        navHostController.navigate(
            route.replace(
                "{nav_data}",
                Uri.encode(Json.encodeToString(
                    DocumentStageNavigationData.serializer(), documentStageNavigationData
                ))
            )
        )
    }

}
