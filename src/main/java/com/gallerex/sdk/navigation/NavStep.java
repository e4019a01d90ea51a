/*
 * Base type for navigation steps whose serializer is created lazily in PUBLICATION mode.
 * Concurrent first reads may each run the initializer, but every reader then sees the one value
 * published first.
 */
package com.gallerex.sdk.navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


public abstract class NavStep {
    public static final NavStepCompanion Companion = new NavStepCompanion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, NavigationDataSerializerProvider.INSTANCE.getInstance());

    public NavStep() {
    }

    public NavStep(int constructorMarker) {
        this();
    }
}
