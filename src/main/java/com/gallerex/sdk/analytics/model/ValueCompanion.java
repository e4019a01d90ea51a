/*
 * Returns the shared kotlinx serializer that encodes and decodes Options.
 */
package com.gallerex.sdk.analytics.model;

import kotlinx.serialization.KSerializer;

public final class ValueCompanion {

    public final KSerializer<Options> serializer() {
        return OptionsSerializer.INSTANCE;
    }
}
