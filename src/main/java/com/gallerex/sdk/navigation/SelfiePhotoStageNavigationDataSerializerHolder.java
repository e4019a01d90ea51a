/*
 * Returns the SelfiePhotoStageNavigationData serializer singleton, so every caller shares one
 * serializer object across calls.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class SelfiePhotoStageNavigationDataSerializerHolder {
    public final KSerializer<SelfiePhotoStageNavigationData> serializer() {
        return SelfiePhotoStageNavigationDataSerializer.INSTANCE;
    }
}
