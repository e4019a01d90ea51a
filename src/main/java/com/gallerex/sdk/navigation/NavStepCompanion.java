/*
 * Returns NavStep's lazily built serializer, creating it on the first call, cast to KSerializer.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class NavStepCompanion {
    public final KSerializer<NavStep> serializer() {
        return (KSerializer) NavStep.serializerLazy.getValue();
    }
}
