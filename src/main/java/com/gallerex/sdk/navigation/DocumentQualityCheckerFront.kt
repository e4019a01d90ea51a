/*
 * A document-stage route for the front quality check, with its path fixed at first use.
 */
package com.gallerex.sdk.navigation

object DocumentQualityCheckerFront : DocumentStageRoute("document_quality_checker_front" + DocumentRouteHolder.getDocumentRouteName().path)
