/*
 * Returns the shared CustomerInfoRequest serializer object, the same one on each call.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class CustomerInfoRequestCompanion {
    public final KSerializer<CustomerInfoRequest> serializer() {
        return CustomerInfoRequestSerializer.INSTANCE;
    }
}
