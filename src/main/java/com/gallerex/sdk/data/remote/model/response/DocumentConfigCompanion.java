/*
 * Gives callers the DocumentConfigSerializer singleton for decoding DocumentConfig.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class DocumentConfigCompanion {
    public final KSerializer<DocumentConfig> serializer() {
        return DocumentConfigSerializer.INSTANCE;
    }
}
