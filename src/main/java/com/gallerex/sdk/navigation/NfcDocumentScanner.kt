/*
 * Document-stage route for the NFC scanner; its pattern appends the holder's shared path.
 */
package com.gallerex.sdk.navigation

object NfcDocumentScanner : DocumentStageRoute("nfc_document_scanner" + DocumentRouteHolder.getDocumentRouteName().path)
