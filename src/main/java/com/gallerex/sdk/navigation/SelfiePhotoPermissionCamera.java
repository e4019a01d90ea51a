package com.gallerex.sdk.navigation;

public final class SelfiePhotoPermissionCamera extends SelfiePhotoStageRoute {
    /**
     * The prefix is joined with the shared selfie path once, at class initialization.
     */
    public static final SelfiePhotoPermissionCamera instance = new SelfiePhotoPermissionCamera();

    public SelfiePhotoPermissionCamera() {
        super("selfie_photo_permission_camera" + com.gallerex.sdk.navigation.SelfieVersionHolder.getProvider().getPath());
    }
}
