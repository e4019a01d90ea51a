/*
 * A document-stage route named document_selector_screen plus the document path, read once.
 */
package com.gallerex.sdk.navigation

object DocumentSelectorScreen : DocumentStageRoute("document_selector_screen" + DocumentRouteHolder.getDocumentRouteName().path)
