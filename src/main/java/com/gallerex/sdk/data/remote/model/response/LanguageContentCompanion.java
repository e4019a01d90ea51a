/*
 * Returns the shared LanguageContentSerializer instance as LanguageContent's serializer.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class LanguageContentCompanion {
    public final KSerializer<LanguageContent> serializer() {
        return LanguageContentSerializer.INSTANCE;
    }
}
