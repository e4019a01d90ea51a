/*
 * Gives callers the ListSectionSerializer singleton for ListSection.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class ListSectionCompanion {
    public final KSerializer<ListSection> serializer() {
        return ListSectionSerializer.INSTANCE;
    }
}
