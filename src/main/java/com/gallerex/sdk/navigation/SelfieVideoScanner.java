package com.gallerex.sdk.navigation;

public final class SelfieVideoScanner extends VideoRoute {
    /**
     * The route is computed once from the shared video path.
     */
    public static final SelfieVideoScanner instance = new SelfieVideoScanner();

    public SelfieVideoScanner() {
        super("selfie_video_scanner" + com.gallerex.sdk.navigation.VideoVersionHolder.getProvider().getPath());
    }
}
