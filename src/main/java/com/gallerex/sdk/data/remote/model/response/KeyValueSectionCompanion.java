/*
 * Exposes the KeyValueSectionSerializer singleton for decoding KeyValueSection.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class KeyValueSectionCompanion {
    public final KSerializer<KeyValueSection> serializer() {
        return KeyValueSectionSerializer.INSTANCE;
    }
}
