/*
 * Keeps two static ComposableLambda objects, built once at class load around
 * ScanCompleteVisibilityLambda and ScanCompleteAnimatedLambda with fixed group keys and tracking
 * off; the static block builds a third around ProofOfAddressScannerLambda.
 */
package com.gallerex.sdk.presentation.common.camera;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CameraComposables {
    public static final ComposableLambda cameraControlsLambda = ComposableLambdaKt.composableLambdaInstance(-922069839, false, ScanCompleteVisibilityLambda.INSTANCE);
    public static final ComposableLambda cameraOverlayLambda = ComposableLambdaKt.composableLambdaInstance(-2061498264, false, ScanCompleteAnimatedLambda.INSTANCE);

    static {
        ComposableLambdaKt.composableLambdaInstance(-416752221, false, ProofOfAddressScannerLambda.INSTANCE);
    }
}
