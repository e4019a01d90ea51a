package com.gallerex.sdk.navigation;

public final class SelfieVideoQualityChecker extends VideoRoute {
    /**
     * The prefix joined with the video path gives the route.
     */
    public static final SelfieVideoQualityChecker instance = new SelfieVideoQualityChecker();

    public SelfieVideoQualityChecker() {
        super("selfie_video_quality_checker" + com.gallerex.sdk.navigation.VideoVersionHolder.getProvider().getPath());
    }
}
