/*
 * Exposes the PlacesAddressComponentSerializer singleton as the serializer for
 * PlacesAddressComponent values.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class PlacesAddressComponentCompanion {
    public final KSerializer<PlacesAddressComponent> serializer() {
        return PlacesAddressComponentSerializer.INSTANCE;
    }
}
