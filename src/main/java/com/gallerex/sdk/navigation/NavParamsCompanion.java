/*
 * Returns the CustomerInfoNavigationDataSerializer singleton whenever a serializer for
 * CustomerInfoNavigationData is requested.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class NavParamsCompanion {
    public final KSerializer<CustomerInfoNavigationData> serializer() {
        return CustomerInfoNavigationDataSerializer.INSTANCE;
    }
}
