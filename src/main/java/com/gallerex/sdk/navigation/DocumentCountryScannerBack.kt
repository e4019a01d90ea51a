/*
 * A document-stage route whose name ends with the document path read at first use.
 */
package com.gallerex.sdk.navigation

object DocumentCountryScannerBack : DocumentStageRoute("document_country_scanner_back" + DocumentRouteHolder.getDocumentRouteName().path)
