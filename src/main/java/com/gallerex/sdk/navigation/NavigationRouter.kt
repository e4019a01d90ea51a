package com.gallerex.sdk.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import kotlinx.serialization.json.Json

/**
 * The document-check loading screen, which ends a stage of a workflow session.
 */
object NavigationRouter : DialogRoute(
    "document_check_loading" + NavArgHolder.getRouteName().path,
    listOf(NavArgHolder.getRouteName().namedNavArg)
) {
    fun navigate(navController: NavHostController, route: DocumentUploadRoute) {
        navController.navigate(
            this.route.replace("{nav_data}", Uri.encode(Json.encodeToString(DocumentUploadRoute.serializer(), route)))
        )
    }
}
