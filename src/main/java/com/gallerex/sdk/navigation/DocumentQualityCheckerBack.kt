/*
 * A document-stage route for the back quality check, with its path fixed at first use.
 */
package com.gallerex.sdk.navigation

object DocumentQualityCheckerBack : DocumentStageRoute("document_quality_checker_back" + DocumentRouteHolder.getDocumentRouteName().path)
