/*
 * Returns the one shared OptionsSerializer for Options responses.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class OptionsCompanion {
    public final KSerializer<Options> serializer() {
        return OptionsSerializer.INSTANCE;
    }
}
