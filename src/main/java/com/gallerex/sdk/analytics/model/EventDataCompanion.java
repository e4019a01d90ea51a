/*
 * Returns the shared kotlinx serializer that encodes and decodes AnalyticsApiEvent.
 */
package com.gallerex.sdk.analytics.model;

import kotlinx.serialization.KSerializer;

public final class EventDataCompanion {

    public final KSerializer<AnalyticsApiEvent> serializer() {
        return AnalyticsApiEventSerializer.INSTANCE;
    }
}
