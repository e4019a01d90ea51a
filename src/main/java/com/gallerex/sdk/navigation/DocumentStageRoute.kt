package com.gallerex.sdk.navigation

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
        // Substitutes the JSON-encoded data for "{nav_data}"; a route without that placeholder
        // navigates without the data.
        navHostController.navigate(
            route.replace(
                "{nav_data}",
                Json.encodeToString(
                    DocumentStageNavigationData.serializer(), documentStageNavigationData
                )
            )
        )
    }

}
