/*
 * Holds composable lambda instances created once, when the class is initialized. Each has its own
 * fixed key, has tracking off and wraps the singleton INSTANCE of its lambda class.
 */
package com.gallerex.sdk.presentation.permission;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PermissionComposables {
    /**
     * These are static final, so every caller shares one instance of each lambda and passing them
     * to composables never changes their identity.
     */
    public static final ComposableLambda cameraPermissionLambda = ComposableLambdaKt.composableLambdaInstance(-1210263622, false, CameraPermissionLambda.INSTANCE);
    public static final ComposableLambda infoSectionLambda = ComposableLambdaKt.composableLambdaInstance(128499801, false, InfoSectionLambda.INSTANCE);
    public static final ComposableLambda mainImageLambda = ComposableLambdaKt.composableLambdaInstance(-418247082, false, MainImageLambda.INSTANCE);
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-2119625, false, PreviewLambda.INSTANCE);
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-1042411464, false, PlaceholderLambda.INSTANCE);

    static {
        ComposableLambdaKt.composableLambdaInstance(870444134, false, SecondaryPreviewLambda.INSTANCE);
    }
}
