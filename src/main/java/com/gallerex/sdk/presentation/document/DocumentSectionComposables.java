/*
 * Creates untracked composable lambda singletons once at class load, each under a fixed key, so
 * every caller shares the same instances.
 */
package com.gallerex.sdk.presentation.document;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DocumentSectionComposables {
    /**
     * sectionTitleLambda wraps MultiDocumentGuidanceContentLambda, sectionBodyLambda wraps
     * MainImageLambda, and sectionIconLambda wraps MultiDocumentGuidanceContentLambda3.
     */
    public static final ComposableLambda sectionTitleLambda = ComposableLambdaKt.composableLambdaInstance(1531853241, false, MultiDocumentGuidanceContentLambda.INSTANCE);

    public static final ComposableLambda sectionBodyLambda = ComposableLambdaKt.composableLambdaInstance(1110840934, false, MainImageLambda.INSTANCE);

    public static final ComposableLambda sectionIconLambda = ComposableLambdaKt.composableLambdaInstance(1361070840, false, MultiDocumentGuidanceContentLambda3.INSTANCE);

    static {
        // Created but not kept in a field
        ComposableLambdaKt.composableLambdaInstance(-109580506, false, GuidancePreviewContent.instance);
    }
}
