/*
 * Video route for microphone permission, suffixed with the video provider's path.
 */
package com.gallerex.sdk.navigation

object SelfieVideoPermissionMic : VideoRoute("selfie_video_permission_mic" + VideoVersionHolder.getProvider().path)
