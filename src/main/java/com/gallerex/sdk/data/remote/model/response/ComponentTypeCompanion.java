/*
 * Reads ComponentType's serializer from its lazy holder, creating it on first access, and casts
 * it.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class ComponentTypeCompanion {
    public final KSerializer<ComponentType> serializer() {
        return (KSerializer) ComponentType.serializerLazy.getValue();
    }
}
