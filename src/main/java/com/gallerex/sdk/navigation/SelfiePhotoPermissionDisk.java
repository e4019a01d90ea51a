package com.gallerex.sdk.navigation;

public final class SelfiePhotoPermissionDisk extends SelfiePhotoStageRoute {
    /**
     * The route is built from this prefix plus the selfie path.
     */
    public static final SelfiePhotoPermissionDisk instance = new SelfiePhotoPermissionDisk();

    public SelfiePhotoPermissionDisk() {
        super("selfie_photo_permission_disk" + com.gallerex.sdk.navigation.SelfieVersionHolder.getProvider().getPath());
    }
}
