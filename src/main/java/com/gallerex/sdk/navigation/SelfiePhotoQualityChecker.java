package com.gallerex.sdk.navigation;

public final class SelfiePhotoQualityChecker extends SelfiePhotoStageRoute {
    /**
     * The route string is computed once, using the shared selfie path.
     */
    public static final SelfiePhotoQualityChecker instance = new SelfiePhotoQualityChecker();

    public SelfiePhotoQualityChecker() {
        super("selfie_photo_quality_checker" + com.gallerex.sdk.navigation.SelfieVersionHolder.getProvider().getPath());
    }
}
