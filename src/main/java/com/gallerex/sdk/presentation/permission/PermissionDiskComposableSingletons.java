/*
 * Caches the composable lambdas of the disk permission screen as static final fields, each built
 * once at class initialization from a fixed key, the flag false and a lambda singleton.
 * PermissionDiskViewKt reads mainContent and infoContent for its UserActionScreen, the three info
 * items for its animated column, and mainImage for its image placeholder.
 */
package com.gallerex.sdk.presentation.permission;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambdas of the disk permission screen.
 * This is used to prevent unnecessary recompositions by caching the lambdas.
 */
public abstract class PermissionDiskComposableSingletons {
    /**
     * Because these fields are static and final, every recomposition of the disk screen passes
     * identical lambda objects, so Compose sees unchanged arguments in those slots.
     */
    public static final ComposableLambda mainContent = ComposableLambdaKt.composableLambdaInstance(-1156778924, false,
            DiskMainContentLambda.INSTANCE);
    public static final ComposableLambda infoContent = ComposableLambdaKt.composableLambdaInstance(1199649075, false,
            DiskInfoContentLambda.INSTANCE);
    /**
     * InfoSection lists the three info item lambdas in the order first, second, third, and that
     * order fixes their order in the animated column.
     */
    public static final ComposableLambda firstInfoItem = ComposableLambdaKt.composableLambdaInstance(-27473885, false,
            DiskFirstInfoItemLambda.INSTANCE);
    public static final ComposableLambda secondInfoItem = ComposableLambdaKt.composableLambdaInstance(-159797630,
            false, DiskSecondInfoItemLambda.INSTANCE);
    public static final ComposableLambda thirdInfoItem = ComposableLambdaKt.composableLambdaInstance(-292121375, false,
            DiskThirdInfoItemLambda.INSTANCE);
    public static final ComposableLambda mainImage = ComposableLambdaKt.composableLambdaInstance(-1580945142, false,
            DiskMainImageLambda.INSTANCE);
    public static final ComposableLambda previewContent = ComposableLambdaKt.composableLambdaInstance(1775017943,
            false, DiskPreviewContentLambda.INSTANCE);
    public static final ComposableLambda secondPreviewContent = ComposableLambdaKt.composableLambdaInstance(-230472936,
            false, DiskSecondPreviewContentLambda.INSTANCE);

    static {
        ComposableLambdaKt.composableLambdaInstance(-229587770, false, DiskPreviewLambda.INSTANCE);
    }
}
