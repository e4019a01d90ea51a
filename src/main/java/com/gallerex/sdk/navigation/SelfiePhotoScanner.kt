/*
 * Selfie photo scanner route, its name followed by the provider's path.
 */
package com.gallerex.sdk.navigation

object SelfiePhotoScanner : SelfiePhotoStageRoute("selfie_photo_scanner" + SelfieVersionHolder.getProvider().path)
