package com.gallerex.sdk.navigation;

public final class SelfieVideoCaptureGuidance extends VideoRoute {
    /**
     * The route is the prefix followed by the shared video path.
     */
    public static final SelfieVideoCaptureGuidance instance = new SelfieVideoCaptureGuidance();

    public SelfieVideoCaptureGuidance() {
        super("selfie_video_capture_guidance" + com.gallerex.sdk.navigation.VideoVersionHolder.getProvider().getPath());
    }
}
