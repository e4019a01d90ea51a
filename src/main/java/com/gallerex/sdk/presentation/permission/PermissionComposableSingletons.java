/*
 * Declares the composable lambdas of the permission screen as static final fields. Each one is
 * built once, when the class is first initialized, by ComposableLambdaKt.composableLambdaInstance
 * from a fixed key, the flag false and a stateless lambda singleton. Every caller that reads a
 * field therefore gets the same instance.
 */
package com.gallerex.sdk.presentation.permission;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambdas of the permission screen.
 * This is used to prevent unnecessary recompositions by caching the lambdas.
 */
public abstract class PermissionComposableSingletons {
    /**
     * The first argument is the key Compose records the wrapped body's group under, and false
     * creates the instance untracked. The INSTANCE singleton passed last holds the UI that is
     * actually drawn, so these fields add no state of their own.
     */
    public static final ComposableLambda mainContent = ComposableLambdaKt.composableLambdaInstance(-1307932524, false,
            PermissionMainContentLambda.INSTANCE);
    public static final ComposableLambda infoContent = ComposableLambdaKt.composableLambdaInstance(1044856307, false,
            PermissionInfoContentLambda.INSTANCE);
    public static final ComposableLambda firstInfoItem = ComposableLambdaKt.composableLambdaInstance(1094923803, false,
            PermissionFirstInfoItemLambda.INSTANCE);
    public static final ComposableLambda secondInfoItem = ComposableLambdaKt.composableLambdaInstance(-1514143558,
            false, PermissionSecondInfoItemLambda.INSTANCE);
    public static final ComposableLambda thirdInfoItem = ComposableLambdaKt.composableLambdaInstance(171756377, false,
            PermissionThirdInfoItemLambda.INSTANCE);
    public static final ComposableLambda mainImage = ComposableLambdaKt.composableLambdaInstance(-1437302462, false,
            PermissionMainImageLambda.INSTANCE);
    public static final ComposableLambda previewContent = ComposableLambdaKt.composableLambdaInstance(-1912322363,
            false, PermissionPreviewContentLambda.INSTANCE);
    public static final ComposableLambda secondPreviewContent = ComposableLambdaKt.composableLambdaInstance(377154054,
            false, PermissionSecondPreviewContentLambda.INSTANCE);

    static {
        ComposableLambdaKt.composableLambdaInstance(378039220, false, PermissionPreviewLambda.INSTANCE);
    }
}
