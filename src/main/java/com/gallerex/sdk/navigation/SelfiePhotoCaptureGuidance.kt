/*
 * Selfie photo route built from its name and the provider's path.
 */
package com.gallerex.sdk.navigation

object SelfiePhotoCaptureGuidance : SelfiePhotoStageRoute("selfie_photo_capture_guidance" + SelfieVersionHolder.getProvider().path)
