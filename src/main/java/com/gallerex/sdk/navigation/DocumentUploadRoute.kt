package com.gallerex.sdk.navigation

import com.gallerex.sdk.data.remote.model.request.ResourceIds
import kotlinx.serialization.Serializable

/**
 * The finished stage and the ids of what it uploaded, handed to the document-check loading screen,
 * which posts them to the workflow session.
 */
@Serializable
data class DocumentUploadRoute(
    val stageId: String,
    val resourceIds: List<ResourceIds>?
) : NavStep()
