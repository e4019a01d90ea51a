/*
 * Selfie photo disk permission route, suffixed with the provider's path.
 */
package com.gallerex.sdk.navigation

object SelfiePhotoPermissionDisk : SelfiePhotoStageRoute("selfie_photo_permission_disk" + SelfieVersionHolder.getProvider().path)
