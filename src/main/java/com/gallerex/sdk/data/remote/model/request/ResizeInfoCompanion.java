package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

/**
 * Returns the ResizeInfoSerializer singleton that ResizeInfo's deserialization constructor also
 * checks against.
 */
public final class ResizeInfoCompanion {
    public final KSerializer<ResizeInfo> serializer() {
        return ResizeInfoSerializer.INSTANCE;
    }
}
