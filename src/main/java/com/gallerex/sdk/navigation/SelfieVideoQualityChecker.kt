/*
 * Video quality check route, suffixed with the video provider's path.
 */
package com.gallerex.sdk.navigation

object SelfieVideoQualityChecker : VideoRoute("selfie_video_quality_checker" + VideoVersionHolder.getProvider().path)
