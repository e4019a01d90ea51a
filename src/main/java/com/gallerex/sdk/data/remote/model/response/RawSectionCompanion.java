/*
 * Returns the one RawSectionSerializer object for RawSection.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class RawSectionCompanion {
    public final KSerializer<RawSection> serializer() {
        return RawSectionSerializer.INSTANCE;
    }
}
