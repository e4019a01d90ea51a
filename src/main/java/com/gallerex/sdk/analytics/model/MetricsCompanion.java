/*
 * Returns the shared kotlinx serializer that encodes and decodes Metrics.
 */
package com.gallerex.sdk.analytics.model;

import kotlinx.serialization.KSerializer;

public final class MetricsCompanion {

    public final KSerializer<Metrics> serializer() {
        return MetricsSerializer.INSTANCE;
    }
}
