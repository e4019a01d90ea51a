/*
 * A document-stage route for the camera permission; its path suffix is read once.
 */
package com.gallerex.sdk.navigation

object DocumentPermissionCamera : DocumentStageRoute("document_permission_camera" + DocumentRouteHolder.getDocumentRouteName().path)
