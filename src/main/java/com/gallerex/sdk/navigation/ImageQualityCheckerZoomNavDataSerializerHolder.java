/*
 * Returns the singleton serializer for ImageQualityCheckerZoomNavData, shared by every caller of
 * this holder.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class ImageQualityCheckerZoomNavDataSerializerHolder {
    public final KSerializer<ImageQualityCheckerZoomNavData> serializer() {
        return ImageQualityCheckerZoomNavDataSerializer.INSTANCE;
    }
}
