/*
 * A document-stage route for the front guidance; its path suffix is fixed on first access.
 */
package com.gallerex.sdk.navigation

object DocumentCaptureGuidanceFront : DocumentStageRoute("document_capture_guidance_front" + DocumentRouteHolder.getDocumentRouteName().path)
