/*
 * Returns the shared kotlinx serializer that encodes and decodes ContextInfo values.
 */
package com.gallerex.sdk.analytics.model;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {

    public final KSerializer<ContextInfo> serializer() {
        return ContextInfoSerializer.INSTANCE;
    }
}
