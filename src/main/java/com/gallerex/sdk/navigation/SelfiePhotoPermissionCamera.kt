/*
 * Selfie photo camera permission route, suffixed with the provider's path.
 */
package com.gallerex.sdk.navigation

object SelfiePhotoPermissionCamera : SelfiePhotoStageRoute("selfie_photo_permission_camera" + SelfieVersionHolder.getProvider().path)
