/*
 * Selfie photo quality check route, suffixed with the provider's path.
 */
package com.gallerex.sdk.navigation

object SelfiePhotoQualityChecker : SelfiePhotoStageRoute("selfie_photo_quality_checker" + SelfieVersionHolder.getProvider().path)
