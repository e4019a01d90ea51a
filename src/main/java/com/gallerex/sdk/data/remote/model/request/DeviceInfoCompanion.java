/*
 * Returns the one shared DeviceInfoSerializer instance as DeviceInfo's kotlinx serializer.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class DeviceInfoCompanion {
    public final KSerializer<DeviceInfo> serializer() {
        return DeviceInfoSerializer.INSTANCE;
    }
}
