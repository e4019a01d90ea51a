/*
 * A document-stage route for the front scanner; its path suffix is set at first use.
 */
package com.gallerex.sdk.navigation

object DocumentCountryScannerFront : DocumentStageRoute("document_country_scanner_front" + DocumentRouteHolder.getDocumentRouteName().path)
