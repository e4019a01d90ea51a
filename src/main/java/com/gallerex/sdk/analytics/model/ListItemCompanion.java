/*
 * Returns the shared kotlinx serializer that encodes and decodes ScreenInfo values.
 */
package com.gallerex.sdk.analytics.model;

import kotlinx.serialization.KSerializer;

public final class ListItemCompanion {

    public final KSerializer<ScreenInfo> serializer() {
        return ScreenInfoSerializer.INSTANCE;
    }
}
