package com.gallerex.sdk.navigation;

public final class SelfiePhotoScanner extends SelfiePhotoStageRoute {
    /**
     * The prefix joined with the selfie path gives the full route.
     */
    public static final SelfiePhotoScanner instance = new SelfiePhotoScanner();

    public SelfiePhotoScanner() {
        super("selfie_photo_scanner" + com.gallerex.sdk.navigation.SelfieVersionHolder.getProvider().getPath());
    }
}
