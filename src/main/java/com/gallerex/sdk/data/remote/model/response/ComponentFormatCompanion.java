/*
 * Reads ComponentFormat's serializer from its lazy holder, creating it on first access, and casts
 * it.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class ComponentFormatCompanion {
    public final KSerializer<ComponentFormat> serializer() {
        return (KSerializer) ComponentFormat.serializerLazy.getValue();
    }
}
