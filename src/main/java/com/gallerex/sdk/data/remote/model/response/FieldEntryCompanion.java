/*
 * Returns the one shared FieldEntrySerializer for FieldEntry values.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class FieldEntryCompanion {
    public final KSerializer<FieldEntry> serializer() {
        return FieldEntrySerializer.INSTANCE;
    }
}
