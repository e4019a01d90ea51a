/*
 * Video route for camera permission, suffixed with the video provider's path.
 */
package com.gallerex.sdk.navigation

object SelfieVideoPermissionCamera : VideoRoute("selfie_video_permission_camera" + VideoVersionHolder.getProvider().path)
