package com.gallerex.sdk.navigation;

public final class SelfiePhotoCaptureGuidance extends SelfiePhotoStageRoute {
    /**
     * The route is fixed when this instance is built, using the selfie path read at that moment.
     */
    public static final SelfiePhotoCaptureGuidance instance = new SelfiePhotoCaptureGuidance();

    public SelfiePhotoCaptureGuidance() {
        super("selfie_photo_capture_guidance" + com.gallerex.sdk.navigation.SelfieVersionHolder.getProvider().getPath());
    }
}
