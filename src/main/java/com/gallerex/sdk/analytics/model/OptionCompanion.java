/*
 * Returns the shared kotlinx serializer that encodes and decodes SystemInfo values.
 */
package com.gallerex.sdk.analytics.model;

import kotlinx.serialization.KSerializer;

public final class OptionCompanion {

    public final KSerializer<SystemInfo> serializer() {
        return SystemInfoSerializer.instance;
    }
}
