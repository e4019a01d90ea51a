/*
 * Returns the single ParsedErrorSerializer instance as the KSerializer for ParsedError.
 */
package com.gallerex.sdk.presentation.common;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer<ParsedError> serializer() {
        return ParsedErrorSerializer.INSTANCE;
    }
}
