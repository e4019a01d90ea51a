/*
 * Returns CaptureSource's serializer from its lazy cache, built once and then reused.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class CaptureSourceSerializerHolder {
    public final KSerializer<CaptureSource> serializer() {
        return (KSerializer) CaptureSource.cachedSerializer.getValue();
    }
}
