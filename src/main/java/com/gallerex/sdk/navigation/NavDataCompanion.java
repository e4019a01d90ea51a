/*
 * Supplies NavDataSerializer's single instance as the serializer for DocumentUploadRoute.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class NavDataCompanion {
    public final KSerializer<DocumentUploadRoute> serializer() {
        return NavDataSerializer.INSTANCE;
    }
}
