package com.gallerex.sdk.navigation;

public final class SelfieVideoPermissionCamera extends VideoRoute {
    /**
     * The route is fixed at construction, using the video path.
     */
    public static final SelfieVideoPermissionCamera instance = new SelfieVideoPermissionCamera();

    public SelfieVideoPermissionCamera() {
        super("selfie_video_permission_camera" + com.gallerex.sdk.navigation.VideoVersionHolder.getProvider().getPath());
    }
}
