/*
 * Returns PreviewType's serializer from its lazy cache, built on first use.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class PreviewTypeSerializerHolder {
    public final KSerializer<PreviewType> serializer() {
        return (KSerializer) PreviewType.cachedSerializer.getValue();
    }
}
