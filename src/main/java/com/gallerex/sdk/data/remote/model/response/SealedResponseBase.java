/*
 * Abstract base whose subclasses each report a type string; one serializer for the whole hierarchy
 * is built lazily on first request.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


public abstract class SealedResponseBase {
    public static final SealedResponseBaseCompanion Companion = new SealedResponseBaseCompanion();
    /**
     * In PUBLICATION mode, threads that race may each run the initializer, but all of them see the
     * first value stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SealedResponseBaseSerializers.INSTANCE);

    public SealedResponseBase() {}

    // Deserialization constructor; the base class has no fields of its own
    public SealedResponseBase(int seenFields) {}

    public abstract String getType();
}
