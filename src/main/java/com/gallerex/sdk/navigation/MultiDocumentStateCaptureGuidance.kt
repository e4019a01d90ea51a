/*
 * A document-stage route; the document route path is appended once, when the object first loads.
 */
package com.gallerex.sdk.navigation

object MultiDocumentStateCaptureGuidance : DocumentStageRoute("multi_document_state_capture_guidance" + DocumentRouteHolder.getDocumentRouteName().path)
