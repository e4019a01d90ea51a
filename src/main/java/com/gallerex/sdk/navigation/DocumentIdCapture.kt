/*
 * A document-stage route; its name takes the document route path at first access.
 */
package com.gallerex.sdk.navigation

object DocumentIdCapture : DocumentStageRoute("document_id_capture" + DocumentRouteHolder.getDocumentRouteName().path)
