/*
 * Keeps a fixed set of shared ComposableLambda wrappers for the document screens. Each one is
 * built once during class initialisation from a lambda singleton, a distinct integer key and the
 * flag false. Screens read these static fields instead of making a new wrapper in every
 * composition.
 */
package com.gallerex.sdk.presentation.document;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DocumentComposableSingletons {

    /**
     * Each field is static final, so the wrapper exists from first class use and every read
     * returns the same object. The integer is the group key Compose records for that lambda, so
     * changing it changes the lambda's group identity.
     */
    public static final ComposableLambda guidanceActionLambda1 = ComposableLambdaKt.composableLambdaInstance(-1116750230, false, GuidanceActionLambda1.instance);

    /**
     * The false argument marks the wrapper as untracked, which fits a block that is a final
     * singleton and is never replaced.
     */
    public static final ComposableLambda guidanceBodyPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-1819346069, false, GuidanceBodyPreviewLambda.INSTANCE);

    public static final ComposableLambda bordersInfoItemComposable = ComposableLambdaKt.composableLambdaInstance(-532979810, false, BordersInfoItemComposable.INSTANCE);

    public static final ComposableLambda guidanceSectionComposable = ComposableLambdaKt.composableLambdaInstance(-1417715617, false, GuidanceSectionComposable.INSTANCE);

    public static final ComposableLambda contrastInfoItemComposable = ComposableLambdaKt.composableLambdaInstance(1992515872, false, ContrastInfoItemComposable.INSTANCE);

    public static final ComposableLambda guidanceActionComposable = ComposableLambdaKt.composableLambdaInstance(1107780065, false, GuidanceActionComposable.INSTANCE);

    public static final ComposableLambda reflectionsInfoItemComposable = ComposableLambdaKt.composableLambdaInstance(223044258, false, ReflectionsInfoItemComposable.INSTANCE);

    public static final ComposableLambda guidanceItemPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-661691549, false, GuidanceItemPreviewLambda.INSTANCE);

    public static final ComposableLambda documentInfoItemPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-1546427356, false, DocumentInfoItemPreviewLambda.INSTANCE);

    public static final ComposableLambda guidanceMainImageLambda = ComposableLambdaKt.composableLambdaInstance(-1211239209, false, GuidanceMainImageLambda.instance);

    public static final ComposableLambda guidanceActionLambda2 = ComposableLambdaKt.composableLambdaInstance(-2016900544, false, GuidanceActionLambda2.instance);

    public static final ComposableLambda guidanceActionLambda3 = ComposableLambdaKt.composableLambdaInstance(1241056351, false, GuidanceActionLambda3.instance);

    static {
        // Created for its registration only; the instance is not kept.
        ComposableLambdaKt.composableLambdaInstance(1860127217, false, GuidanceScreenPreviewLambda.INSTANCE);
    }
}
