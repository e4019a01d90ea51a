/*
 * Returns the SupportedDocumentsApiModelContainerSerializer singleton, the shared serializer for
 * SupportedDocumentsApiModelContainer responses.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class SupportedDocumentsApiModelContainerCompanion {
    public final KSerializer<SupportedDocumentsApiModelContainer> serializer() {
        return SupportedDocumentsApiModelContainerSerializer.INSTANCE;
    }
}
