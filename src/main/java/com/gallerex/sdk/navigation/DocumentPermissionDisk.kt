/*
 * A document-stage route for the disk permission; its path suffix is read once.
 */
package com.gallerex.sdk.navigation

object DocumentPermissionDisk : DocumentStageRoute("document_permission_disk" + DocumentRouteHolder.getDocumentRouteName().path)
