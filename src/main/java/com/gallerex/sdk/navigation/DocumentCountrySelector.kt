/*
 * A document-stage route named document_country_selector plus the document path, fixed once.
 */
package com.gallerex.sdk.navigation

object DocumentCountrySelector : DocumentStageRoute("document_country_selector" + DocumentRouteHolder.getDocumentRouteName().path)
