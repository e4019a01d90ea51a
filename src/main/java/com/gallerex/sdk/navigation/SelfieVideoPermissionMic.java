package com.gallerex.sdk.navigation;

public final class SelfieVideoPermissionMic extends VideoRoute {
    /**
     * Built from this prefix plus the video path.
     */
    public static final SelfieVideoPermissionMic instance = new SelfieVideoPermissionMic();

    public SelfieVideoPermissionMic() {
        super("selfie_video_permission_mic" + com.gallerex.sdk.navigation.VideoVersionHolder.getProvider().getPath());
    }
}
