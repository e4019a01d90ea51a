/*
 * Builds a workflow session's step URL, inserting the id unencoded.
 */
package com.gallerex.sdk.data.remote

object WorkflowUrls {

    fun buildStepUrl(workflowSessionId: String): String {
        return "https://api.verification.example/v1/workflows/sessions/$workflowSessionId/step"
    }
}
