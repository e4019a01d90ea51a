/*
 * Returns the shared kotlinx serializer that encodes and decodes DeviceInfo values.
 */
package com.gallerex.sdk.analytics.model;

import kotlinx.serialization.KSerializer;

public final class RecordCompanion {

    public final KSerializer<DeviceInfo> serializer() {
        return DeviceInfoSerializer.INSTANCE;
    }
}
