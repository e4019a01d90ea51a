/*
 * A document-stage route; the document route path is appended once, on first access.
 */
package com.gallerex.sdk.navigation

object DocumentCaptureGuidanceBack : DocumentStageRoute("document_capture_guidance_back" + DocumentRouteHolder.getDocumentRouteName().path)
