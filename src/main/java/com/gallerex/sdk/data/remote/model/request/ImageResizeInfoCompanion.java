/*
 * Returns the ImageResizeInfoSerializer singleton, the kotlinx serializer for ImageResizeInfo
 * objects.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class ImageResizeInfoCompanion {
    public final KSerializer<ImageResizeInfo> serializer() {
        return ImageResizeInfoSerializer.INSTANCE;
    }
}
