/*
 * Video route for capture guidance, suffixed with the video provider's path.
 */
package com.gallerex.sdk.navigation

object SelfieVideoCaptureGuidance : VideoRoute("selfie_video_capture_guidance" + VideoVersionHolder.getProvider().path)
